/*
 * Sends a follow or unfollow request for an anchor user through DataManager and reports the
 * outcome to the bound view. The request observable is composed with RxUtils.rxSchedulerHelper()
 * and subscribed with a BaseObserver, and the observer that subscribeWith returns is registered
 * through addSubscribe. Success and failure both come back to the view held in mView.
 */
package com.brilalia.crystalmarriage.presenter.live;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.live.CloseBroadcastContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

public class CloseBroadcastPresenter extends BasePresenter<CloseBroadcastContract.View> implements CloseBroadcastContract.Presenter {

    /**
     * Holds the same DataManager that is passed to the superclass constructor, so the request
     * method can call it directly.
     */
    DataManager mDataManager;

    @Inject
    public CloseBroadcastPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }

    @Override
    public void setUserFollow(int AnchorUserId, int FollowType) {
        addSubscribe(mDataManager.setUserFollow(AnchorUserId,FollowType).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        // On success the server's message is shown first, and only then is the
                        // view told that the follow call succeeded.
                        mView.showErrorMsg(response.getMessage());
                        mView.showUserFollowSuccess();
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                })
        );
    }

}
