/*
 * Loads pages of wallet income entries for the bill-details screen. getUserWalletIncomeDetail
 * requests the given page from DataManager and applies RxUtils.rxSchedulerHelper(). On success it
 * passes only the inner list to the view, and on failure it shows the error message. The
 * subscription is handed to addSubscribe from BasePresenter.
 */
package com.brilalia.crystalmarriage.presenter.fragment.my;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.fragment.my.BillDetailsContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.ListBean;
import com.brilalia.crystalmarriage.core.bean.UserWalletIncomeDetail;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class BillDetailsPresenter extends BasePresenter<BillDetailsContract.View> implements BillDetailsContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public BillDetailsPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager=dataManager;
    }

    @Override
    public void getUserWalletIncomeDetail(int page) {
        // page is forwarded as is, and this presenter keeps no paging state, so the caller tracks
        // which page comes next.
        Disposable disposable = mDataManager.getUserWalletIncomeDetail(page)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<UserWalletIncomeDetail>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<UserWalletIncomeDetail>> response) throws Exception {
                        mView.showUserWalletSuccess(response.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        // The view gets the throwable's message for every kind of failure, network
                        // or not.
                        mView.showErrorMsg(t.getMessage());
                    }
                });
        addSubscribe(disposable);
    }
}
