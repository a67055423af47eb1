/*
 * Runs the requests behind publishing a weibo post: creating the post, getting Aliyun STS
 * credentials, reporting the daily task, and loading a user's detail info. Each method starts one
 * DataManager call, applies RxUtils.rxSchedulerHelper, and registers the subscription via
 * addSubscribe. Success sends the result, or a bare success signal, to mView. Failure sends only
 * the throwable's message to showErrorMsg. The class makes no call on its own, so any order
 * between these requests, such as getting credentials before uploading media, is up to the view.
 */
package com.brilalia.crystalmarriage.presenter.plaza;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.plaza.ReleaseDynamicContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.App_aliyun_stsActModel;
import com.brilalia.crystalmarriage.core.bean.DetailInfoBean;
import com.brilalia.crystalmarriage.core.bean.HandleDailyTaskBean;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

import timber.log.Timber;

public class ReleaseDynamicPresenter extends BasePresenter<ReleaseDynamicContract.View> implements ReleaseDynamicContract.Presenter {
    /**
     * A second reference to the DataManager given to the superclass, used directly by the request
     * methods.
     */
    private DataManager mDataManager;

    @Inject
    public ReleaseDynamicPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    //微博发布
    @Override
    public void setWeiboCreate(int type, String content, String photos, String video, String videoCover, String city, String lon, String lat, int closeComment) {
        // All nine arguments are forwarded in the same order with no checks here, so null or empty
        // media fields, coordinates passed as strings, and any closeComment value all reach the
        // data layer unchanged.
        addSubscribe(mDataManager.setWeiboCreate(type,content,photos,video,videoCover,city,lon,lat,closeComment)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse respData) throws Exception {
                        // The create response body is not read, and the view gets only a signal.
                        mView.showWeiboCreateSuccess();
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetworkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    //阿里云临时密钥
    @Override
    public void stsCredentials(int type) {
        // type is forwarded as given, and the credential model returned is handed to the view as
        // is.
        addSubscribe(mDataManager.stsCredentials(type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<App_aliyun_stsActModel>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<App_aliyun_stsActModel> respData) throws Exception {
                        mView.showstsCredentialsSuccess(respData.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetworkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    //更新任务数据（成功）
    @Override
    public void setTaskHandleDailyTask() {
        // The task argument is fixed at 3 here, so callers of setTaskHandleDailyTask cannot pick a
        // different task.
        addSubscribe(mDataManager.setTaskHandleDailyTask(3)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<HandleDailyTaskBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<HandleDailyTaskBean> respData) throws Exception {
                        // The HandleDailyTaskBean goes to the view unchanged.
                        mView.showTaskHandleDailyTaskSuccess(respData.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetworkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    //获取用户信息详情
    @Override
    public void getDetailInfo(int userId) {
        addSubscribe(mDataManager.getDetailInfo(userId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<DetailInfoBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<DetailInfoBean> respData) throws Exception {
                        // The string concatenation calls toString() on the result, or writes
                        // "null" if there is none, and this log is written before the view is
                        // updated.
                        Timber.i("用户信息详情--"+respData.getResult());
                        mView.showDetailInfoSuccess(respData.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetworkError) throws Exception {
                        // As in the other handlers, isNetworkError is ignored and only the message
                        // is shown.
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }
}
