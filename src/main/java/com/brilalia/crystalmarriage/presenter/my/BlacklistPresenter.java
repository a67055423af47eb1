/*
 * Presenter for the blacklist screen: it asks DataManager for a page of blocked users and for
 * changes to one user's blacklist state, then hands the results or error text to the bound view.
 * Each request goes through the shared Rx scheduler transformer. A BaseObserver built around the
 * view observes it, and the resulting subscription is handed to addSubscribe from the base
 * presenter.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.my.BlacklistContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.BlacklistBean;
import com.brilalia.crystalmarriage.core.bean.ListBean;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import io.rong.imlib.RongIMClient;

import javax.inject.Inject;

public class BlacklistPresenter extends BasePresenter<BlacklistContract.View>
        implements BlacklistContract.Presenter {
    /**
     * The same DataManager is given to the superclass; this copy is what the request methods below
     * call.
     */
    private DataManager mDataManager;

    @Inject
    public BlacklistPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    @Override
    public void getMyBlacklist(int page) {
        addSubscribe(mDataManager.getMyBlacklist(page)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<BlacklistBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<BlacklistBean>> t) throws Exception {
                        mView.showMyBlacklistSuccess(t.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void setBlacklist(int target_id, int is_in) {
        addSubscribe(mDataManager.setBlacklist(target_id, is_in)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        // The IM client takes user ids as strings, so the numeric id is converted;
                        // no callback is passed, so the outcome of this local removal is not
                        // reported.
                        RongIMClient.getInstance().removeFromBlacklist(String.valueOf(target_id), null);
                        mView.showBlacklistSuccess();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
