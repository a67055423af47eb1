/*
 * Loads and changes the current user's follow list for the attention fragment. getUserFollowList
 * fetches one page of followed users for a given type and hands the inner list to the view;
 * setUserFollow changes the follow state of one user and then signals the view. Both requests come
 * from DataManager, run through RxUtils.rxSchedulerHelper() and are registered with addSubscribe.
 * Each failure handler shows only the exception message.
 */
package com.brilalia.crystalmarriage.presenter.fragment.my;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.fragment.my.MyAttentionFragmentContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.ListBean;
import com.brilalia.crystalmarriage.core.bean.UserFollowListBean;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

public class MyAttentionFragmentPresenter extends BasePresenter<MyAttentionFragmentContract.View> implements MyAttentionFragmentContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public MyAttentionFragmentPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }

    @Override
    public void getUserFollowList(int type, int page) {
        addSubscribe(mDataManager.getUserFollowList(type, page)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<UserFollowListBean>>(mView) {

                    @Override
                    protected void onSuccess(BaseResponse<ListBean<UserFollowListBean>> response) throws Exception {
                        // Unwraps twice: the result is a ListBean, and only its getList() reaches
                        // the view.
                        mView.showUserFollowListSuccess(response.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }

                }));
    }

    @Override
    public void setUserFollow(int userId, int type) {
        addSubscribe(mDataManager.setUserFollow(userId, type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {

                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        // The server's message is shown through showErrorMsg even on success, and
                        // only then is showUserFollowSuccess called.
                        mView.showErrorMsg(response.getMessage());
                        mView.showUserFollowSuccess();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }

                }));
    }

}
