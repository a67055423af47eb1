/*
 * Fetches the cash-out log for a given user id and passes its entries to the view, or the error
 * message on failure.
 */
package com.brilalia.crystalmarriage.presenter.fragment.my;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.fragment.my.WithdrawalHistoryContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.CashOutLogBean;
import com.brilalia.crystalmarriage.core.bean.ListBean;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

/**
 * description：提现历史
 */

public class WithdrawalHistoryPresenter extends BasePresenter<WithdrawalHistoryContract.View>
        implements WithdrawalHistoryContract.Presenter {
    /**
     * The DataManager given to super, kept so getUserWalletCashOutLog can issue its request.
     */
    private DataManager mDataManager;
    @Inject
    public WithdrawalHistoryPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    /**
     * userId is forwarded as is, so the caller decides whose log is loaded. No check is made for
     * zero or negative ids.
     */
    @Override
    public void getUserWalletCashOutLog(int userId) {
        addSubscribe(mDataManager.getUserWalletCashOutLog(userId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<CashOutLogBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<CashOutLogBean>> t) throws Exception {
                        // Only getList reaches the view. A null result or a null list throws
                        // NullPointerException before showUserWalletCashOutLogSuccess runs.
                        mView.showUserWalletCashOutLogSuccess(t.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // isNetWorkError is ignored. The view gets only the message text, which
                        // may be null.
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
