/*
 * Drives the friend view with two DataManager requests: a paged fetch of friends and removal of
 * one friend by uid. Each request composes RxUtils.rxSchedulerHelper onto the DataManager stream
 * and subscribes a BaseObserver bound to mView, and that observer is registered through
 * addSubscribe. Success goes to a view callback, and every failure goes to showErrorMsg with the
 * throwable's message.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.my.MyFriendContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.ListBean;
import com.brilalia.crystalmarriage.core.bean.ListFriendsBean;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

public class MyFriendPresenter extends BasePresenter<MyFriendContract.View> implements MyFriendContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public MyFriendPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    @Override
    public void getUserListFriends(int page) {
        // page is passed through unchanged; the view gets only the list taken from the ListBean
        // result, and the rest of the wrapper is dropped.
        addSubscribe(mDataManager.getUserListFriends(page)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<ListFriendsBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<ListFriendsBean>> response) throws Exception {
                        mView.showUserListFriendsSuccess(response.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    @Override
    public void setUserRemoveFriends(int friend_uid) {
        addSubscribe(mDataManager.setUserRemoveFriends(friend_uid)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        // On success the server's message is shown first, through the same
                        // showErrorMsg channel used for failures, and only then is the removal
                        // signalled; swapping these lines changes which one the view handles
                        // first.
                        mView.showErrorMsg(response.getMessage());
                        mView.showUserRemoveFriendsSuccess();
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }
}
