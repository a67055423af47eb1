/*
 * Presenter for the withdrawal account screen with a single request. getUserWalletCashAccountList
 * fetches the cash account list through DataManager, applies RxUtils.rxSchedulerHelper, and
 * registers a BaseObserver with addSubscribe. A result goes to showCashAccountListSuccess and a
 * failure to showErrorMsg.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.my.WithdrawalAccountContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.CashAccountListBean;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

public class WithdrawalAccountPresenter extends BasePresenter<WithdrawalAccountContract.View> implements WithdrawalAccountContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public WithdrawalAccountPresenter(DataManager dataManager) {
        super(dataManager);
        // The same DataManager given to BasePresenter, kept to build the account list request.
        mDataManager = dataManager;
    }
    @Override
    public void getUserWalletCashAccountList() {  //账号列表
        addSubscribe(mDataManager.getUserWalletCashAccountList()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<CashAccountListBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<CashAccountListBean> baseResponse)  {
                        mView.showCashAccountListSuccess(baseResponse.getResult());
                    }
                    @Override
                    protected void onFailure(Throwable t, boolean isNetWork) {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }
}
