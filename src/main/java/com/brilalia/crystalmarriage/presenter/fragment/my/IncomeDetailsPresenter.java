/*
 * Backs the income-details screen with three independent DataManager requests. getInviteRewardList
 * and getInviteRegisterList take a page and pass only the inner list to the view. getInviteIndex
 * takes no argument and passes the whole InviteIndexBean. Each request applies
 * RxUtils.rxSchedulerHelper(), subscribes with a BaseObserver given mView, reports success through
 * its own view callback and failure through showErrorMsg, and registers its Disposable with
 * addSubscribe. The methods share no state besides the DataManager and the view, so they can be
 * called in any order.
 */
package com.brilalia.crystalmarriage.presenter.fragment.my;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.fragment.my.IncomeDetailsContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.InviteIndexBean;
import com.brilalia.crystalmarriage.core.bean.InviteRegisterBean;
import com.brilalia.crystalmarriage.core.bean.InviteRewardBean;
import com.brilalia.crystalmarriage.core.bean.ListBean;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class IncomeDetailsPresenter extends BasePresenter<IncomeDetailsContract.View> implements IncomeDetailsContract.Presenter {
    /**
     * Kept alongside the copy passed to BasePresenter; the request methods call through this
     * field.
     */
    private DataManager mDataManager;
    @Inject
    public IncomeDetailsPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager=dataManager;
    }

    @Override
    public void getInviteRewardList(int page) {
        // page is forwarded unchanged, and the view gets getList() of the result, so the other
        // fields of the ListBean wrapper are dropped.
        Disposable disposable = mDataManager.getInviteRewardList(page)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<InviteRewardBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<InviteRewardBean>> response) throws Exception {
                        mView.showInviteRewardSuccess(response.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                });
        addSubscribe(disposable);
    }

    @Override
    public void getInviteIndex() {
        // The whole result object goes to the view, since this request yields a single
        // InviteIndexBean rather than a list.
        Disposable disposable = mDataManager.getInviteIndex()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<InviteIndexBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<InviteIndexBean> response) throws Exception {
                        mView.showInviteIndexSuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                });
        addSubscribe(disposable);
    }

    @Override
    public void getInviteRegisterList(int page) {
        // Same shape as getInviteRewardList: the page is forwarded unchanged and the inner list is
        // delivered.
        Disposable disposable = mDataManager.getInviteRegisterList(page)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<InviteRegisterBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<InviteRegisterBean>> response) throws Exception {
                        mView.showInviteRegisterSuccess(response.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        // Only the message text reaches the view, for network and other failures
                        // alike.
                        mView.showErrorMsg(t.getMessage());
                    }
                });
        addSubscribe(disposable);
    }
}
