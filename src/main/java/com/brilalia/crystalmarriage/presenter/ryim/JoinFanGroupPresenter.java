/*
 * Sends a request to join a fan group and reports the outcome to the attached view. The request
 * comes from DataManager, is composed with RxUtils.rxSchedulerHelper and is observed by a
 * BaseObserver bound to the view, and addSubscribe registers the subscription.
 */
package com.brilalia.crystalmarriage.presenter.ryim;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.ryim.JoinFanGroupContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

public class JoinFanGroupPresenter extends BasePresenter<JoinFanGroupContract.View> implements JoinFanGroupContract.Presenter {
     
     private  DataManager mDataManager;
   @Inject
    public  JoinFanGroupPresenter(DataManager mDataManager){
        super(mDataManager);
        this.mDataManager=mDataManager;
    }


    @Override
    public void getGroupJoin(int groupId) {
        addSubscribe(
                mDataManager.getGroupJoin(groupId)
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver(mView) {
                            @Override
                            protected void onSuccess(BaseResponse t) throws Exception {
                                // On success the server message is shown first through
                                // showErrorMsg, the same display used for failures, and only then
                                // is the view told the join succeeded.
                                mView.showErrorMsg(t.getMessage());
                                mView.showGroupJoinSuccess();
                            }

                            @Override
                            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                                // A failure shows only the message and never calls
                                // showGroupJoinSuccess.
                                mView.showErrorMsg(e.getMessage());
                            }

                        }));
    }
}
