/*
 * Handles the login screen's requests: sending an SMS code, code login, login with a mobile access
 * token, fetching login secrets, and face verification. Each method starts one DataManager request
 * through the shared RxUtils transformer and registers its observer with addSubscribe. On success,
 * both login paths store the access token in the static Constants.token and replace every LitePal
 * UserProfileBean row with the returned basic info. They then notify the view with that info and
 * the is_safe flag. The face verification methods pass results to the view untouched and write
 * neither the token nor the database.
 */
package com.brilalia.crystalmarriage.presenter.login;

import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.login.LoginContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.LoginAlySecretbean;
import com.brilalia.crystalmarriage.core.bean.LoginUserBean;
import com.brilalia.crystalmarriage.core.bean.UserFaceVerifyBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

import org.litepal.LitePal;

import timber.log.Timber;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {
    /**
     * Same DataManager passed to the super constructor, used directly by every request method
     * below.
     */
    DataManager mDataManager;

    @Inject
    public LoginPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    // 验证码登录
    @Override
    public void loginCode(String mobile, String smscode) {
        // Mobile and code are sent exactly as given; no format check is done here.
        addSubscribe(mDataManager.loginCode(mobile, smscode)
                             .compose(RxUtils.rxSchedulerHelper())
                             .subscribeWith(new BaseObserver<LoginUserBean>(mView) {
                                 @Override
                                 protected void onSuccess(BaseResponse<LoginUserBean> response) throws Exception {
                                     Timber.i("帐号验证码登录--" + response.getResult());
                                     // The token is stored first, so Constants.token already holds
                                     // the new value when the view callback runs. A null result
                                     // throws here before anything is written.
                                     Constants.token = response.getResult().getAccess_token();
                                     // 清空数据库
                                     LitePal.deleteAll(UserProfileBean.class);
                                     // Saved after the delete above, so the table ends up holding
                                     // only this login's profile.
                                     response.getResult().getBasic_info().save();
                                     // The same basic_info object that was just saved is handed to
                                     // the view, along with getIs_safe() from the response.
                                     mView.showLoginCodeSuccess(response.getResult().getBasic_info(),
                                                                response.getResult().getIs_safe());
                                 }

                                 @Override
                                 protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                                     mView.showErrorMsg(e.getMessage());
                                 }
                             }));
    }

    // 获取验证码
    @Override
    public void sendSmsCode(String mobile) {
        addSubscribe(mDataManager.sendSmsCode(mobile)
                             .compose(RxUtils.rxSchedulerHelper())
                             .subscribeWith(new BaseObserver(mView) {
                                 @Override
                                 protected void onSuccess(BaseResponse response) throws Exception {
                                     // The result is only logged; the view gets a bare success
                                     // signal with no data.
                                     Timber.i("获取验证码--" + response.getResult());
                                     mView.showSmsCodeSuccess();
                                 }

                                 @Override
                                 protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                                     mView.showErrorMsg(e.getMessage());
                                 }
                             }));
    }

    @Override
    public void getLoginAlySecret() {
        addSubscribe(mDataManager.getLoginAlySecret()
                             .compose(RxUtils.rxSchedulerHelper())
                             .subscribeWith(new BaseObserver<LoginAlySecretbean>(mView) {
                                 @Override
                                 protected void onSuccess(BaseResponse<LoginAlySecretbean> response) throws Exception {
                                     // The returned LoginAlySecretbean goes to the view unchanged;
                                     // nothing in this class stores it.
                                     mView.showLoginAlySecretSuccess(response.getResult());
                                 }

                                 @Override
                                 protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                                     mView.showErrorMsg(e.getMessage());
                                 }
                             }));
    }

    @Override
    public void setLoginByMobile(String accessToken) {
        // Same success handling as loginCode, but for a token obtained elsewhere, and reported
        // through showLoginByMobileSuccess instead.
        addSubscribe(mDataManager.setLoginByMobile(accessToken)
                             .compose(RxUtils.rxSchedulerHelper())
                             .subscribeWith(new BaseObserver<LoginUserBean>(mView) {
                                 @Override
                                 protected void onSuccess(BaseResponse<LoginUserBean> response) throws Exception {
                                     Timber.i("帐号验证码登录--" + response.getResult());
                                     Constants.token = response.getResult().getAccess_token();
                                     // Old profile rows are cleared before the save, so only the
                                     // new login's profile remains.
                                     LitePal.deleteAll(UserProfileBean.class);
                                     response.getResult().getBasic_info().save();
                                     mView.showLoginByMobileSuccess(response.getResult().getBasic_info(),
                                                                    response.getResult().getIs_safe());
                                 }

                                 @Override
                                 protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                                     // On failure the view gets both the message and a separate
                                     // error callback, in that order.
                                     mView.showErrorMsg(e.getMessage());
                                     mView.showLoginByMobileError();
                                 }
                             }));
    }

    @Override
    public void initiateFaceVerify(int userId, String certifyId) {
        // userId and certifyId are sent unchanged, and the returned verification bean is forwarded
        // without checks.
        addSubscribe(mDataManager.initiateFaceVerify(userId, certifyId)
                             .compose(RxUtils.rxSchedulerHelper())
                             .subscribeWith(new BaseObserver<UserFaceVerifyBean>(mView) {
                                 @Override
                                 protected void onSuccess(BaseResponse<UserFaceVerifyBean> response) throws Exception {
                                     mView.showInitiateFaceVerifySuccess(response.getResult());
                                 }

                                 @Override
                                 protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                                     mView.showErrorMsg(e.getMessage());
                                 }
                             }));
    }

    @Override
    public void completeFaceVerify(int userId, String certifyId) {
        // Although the result is a LoginUserBean, this path neither sets Constants.token nor
        // touches the database; the raw result goes to the view.
        addSubscribe(mDataManager.completeFaceVerify(userId, certifyId)
                             .compose(RxUtils.rxSchedulerHelper())
                             .subscribeWith(new BaseObserver<LoginUserBean>(mView) {
                                 @Override
                                 protected void onSuccess(BaseResponse<LoginUserBean> response) throws Exception {
                                     mView.showCompleteFaceVerifySuccess(response.getResult());
                                 }

                                 @Override
                                 protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                                     mView.showErrorMsg(e.getMessage());
                                 }
                             }));
    }
}
