/*
 * Connects an ApplyPayAnchorContract.View to DataManager through two independent requests. Each
 * request is run through RxUtils.rxSchedulerHelper(), handed to addSubscribe from BasePresenter,
 * and answered through a BaseObserver bound to the view. getUserPlatformRecruit passes the
 * unwrapped result to the view. setUserLengthStatistics only signals that it succeeded. Both
 * report a failure as the exception message, and they share no state beyond mDataManager and the
 * view, so neither depends on the other being called first.
 */
package com.brilalia.crystalmarriage.presenter.main;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.main.ApplyPayAnchorContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.UserPlatformRecruitBean;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

public class ApplyPayAnchorPresenter extends BasePresenter<ApplyPayAnchorContract.View>
        implements ApplyPayAnchorContract.Presenter {


    /**
     * Holds the same DataManager that is passed to super, so the request methods can call it
     * directly.
     */
    private DataManager mDataManager;

    @Inject
    public ApplyPayAnchorPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }


    @Override
    public void getUserPlatformRecruit() {
        // Only response.getResult() reaches the view; the rest of the BaseResponse wrapper is
        // discarded.
        addSubscribe(mDataManager.getUserPlatformRecruit()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<UserPlatformRecruitBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<UserPlatformRecruitBean> response) throws Exception {
                        mView.showGetUserPlatformRecruitSuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // e.getMessage() returns null for exceptions created without a message, so
                        // the view may be handed null text.
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void setUserLengthStatistics(String name, String mobile) {
        // name and mobile are sent unchanged and in this order, with no validation here.
        addSubscribe(mDataManager.setUserLengthStatistics(name,mobile)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        // The response body is ignored, so the success callback carries no data.
                        mView.showUserLengthStatisticsSuccess();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
