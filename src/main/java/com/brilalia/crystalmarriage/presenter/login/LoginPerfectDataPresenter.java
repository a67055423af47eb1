/*
 * Drives the new-user profile completion screen. Each method issues one DataManager request and
 * runs it through the shared RxUtils transformer. The BaseObserver returned by subscribeWith is
 * handed to addSubscribe from BasePresenter. Results go to the attached view's callbacks, and
 * failures go to showErrorMsg except in the case getBeforeUploadProfilePic suppresses.
 * setProfileInit also rewrites the local LitePal UserProfileBean table so that it holds only the
 * returned profile before the view is told.
 */
package com.brilalia.crystalmarriage.presenter.login;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.login.LoginPerfectDataContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.App_aliyun_stsActModel;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

import org.litepal.LitePal;

import timber.log.Timber;

public class LoginPerfectDataPresenter extends BasePresenter<LoginPerfectDataContract.View> implements LoginPerfectDataContract.Presenter {

    /**
     * Same DataManager that is given to the super constructor, kept here so the request methods
     * can call it directly.
     */
    DataManager mDataManager;

    @Inject
    public LoginPerfectDataPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    @Override
    public void setProfileInit(String nickname, int gender, String age,
                               String inviterCode, String province, String city,
                               String district, String cityCode) {
        // All eight values are forwarded unchanged and in this order, with no checks in the
        // presenter, so empty or null values reach the request exactly as given.
        addSubscribe(mDataManager.setProfileInit(nickname, gender, age, inviterCode, province,
                                                 city, district, cityCode)
                             .compose(RxUtils.rxSchedulerHelper())
                             .subscribeWith(new BaseObserver<UserProfileBean>(mView) {
                                 @Override
                                 protected void onSuccess(BaseResponse<UserProfileBean> response) throws Exception {
                                     // Assumes getResult() is non-null; a null result throws out
                                     // of onSuccess on this line, before any database change
                                     // happens.
                                     Timber.i("新用户填写基本信息--" + response.getResult().getNickname());
                                     //清空原本数据库
                                     LitePal.deleteAll(UserProfileBean.class);
                                     //存入数据库
                                     response.getResult().save();
                                     // Reading back with findFirst returns the profile just stored
                                     // only because the table was emptied before the save; without
                                     // the delete an older row could come first.
                                     UserProfileBean userProfileBean = LitePal.findFirst(UserProfileBean.class);
                                     Timber.i("登录初始化返回用户信息--" + userProfileBean.getNickname());
                                     // The view receives the row read back from the database, not
                                     // the response object itself.
                                     mView.showProfileInitSuccess(userProfileBean);
                                 }

                                 @Override
                                 protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                                     mView.showErrorMsg(e.getMessage());
                                 }
                             }));
    }

    /**
     * Passes type straight through and forwards the returned model to the view without inspecting
     * it.
     */
    @Override
    public void stsCredentials(int type) {
        addSubscribe(mDataManager.stsCredentials(type)
                             .compose(RxUtils.rxSchedulerHelper())
                             .subscribeWith(new BaseObserver<App_aliyun_stsActModel>(mView) {
                                 @Override
                                 protected void onSuccess(BaseResponse<App_aliyun_stsActModel> response) throws Exception {
                                     mView.showstsCredentialsSuccess(response.getResult());
                                 }

                                 @Override
                                 protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                                     mView.showErrorMsg(e.getMessage());
                                 }
                             }));
    }

    /**
     * Only type is sent with the request. uploadType stays local to this presenter and is echoed
     * back to the view on success.
     */
    @Override
    public void getBeforeUploadProfilePic(int type, int uploadType) {
        addSubscribe(mDataManager.getBeforeUploadProfilePic(type)
                             .compose(RxUtils.rxSchedulerHelper())
                             .subscribeWith(new BaseObserver(mView) {
                                 @Override
                                 protected void onSuccess(BaseResponse response) throws Exception {
                                     mView.showBeforeUploadProfilePicSuccess(uploadType);
                                 }

                                 @Override
                                 protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                                     // A failure with uploadType 3 is silent, giving the view
                                     // neither a message nor a callback. For example, uploadType 1
                                     // failing shows the error text, while uploadType 3 failing
                                     // shows nothing.
                                     if (uploadType != 3) {
                                         mView.showErrorMsg(e.getMessage());
                                     }
                                 }
                             }));
    }

    @Override
    public void updateProfile(String field_name, String fieldValue) {
        addSubscribe(mDataManager.updateProfile(field_name, fieldValue)
                             .compose(RxUtils.rxSchedulerHelper())
                             .subscribeWith(new BaseObserver(mView) {
                                 @Override
                                 protected void onSuccess(BaseResponse response) throws Exception {
                                     // The extra callback fires only for the exact field name
                                     // avatar. equals is called on field_name, so a null name
                                     // throws here after the request has already succeeded.
                                     if (field_name.equals("avatar")) {
                                         mView.showUpdateNicknameSuccess();
                                     }
                                     // Runs for every field, so the server's message reaches the
                                     // view through showErrorMsg on success as well.
                                     mView.showErrorMsg(response.getMessage());
                                 }

                                 @Override
                                 protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                                     // getMessage() may be null and is passed on as is.
                                     String msg = e.getMessage();
                                     mView.showErrorMsg(msg);
                                 }
                             }));
    }

}
