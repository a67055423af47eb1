/*
 * Handles password login, plus the same secret, mobile-token and face verification requests as the
 * code-login screen. For a password login, the mobile and password are put into a LoginPwBean and
 * serialized to JSON with Gson. That JSON is AES-encrypted through EncryptUtil with a fixed key
 * string, and only the ciphertext is sent. A successful login stores the access token in
 * Constants.token and replaces the LitePal UserProfileBean rows with the returned basic info
 * before notifying the view. Every request's observer is registered with addSubscribe.
 */
package com.brilalia.crystalmarriage.presenter.login;

import com.google.gson.Gson;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.login.PasswordLoginContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.LoginAlySecretbean;
import com.brilalia.crystalmarriage.core.bean.LoginPwBean;
import com.brilalia.crystalmarriage.core.bean.LoginUserBean;
import com.brilalia.crystalmarriage.core.bean.UserFaceVerifyBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.utils.EncryptUtil;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

import org.litepal.LitePal;

import timber.log.Timber;

public class PasswordLoginPresenter extends BasePresenter<PasswordLoginContract.View> implements PasswordLoginContract.Presenter {
    /**
     * Same DataManager passed to the super constructor, used directly by each request method.
     */
    DataManager mDataManager;

    @Inject
    public PasswordLoginPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    // 密码登录
    @Override
    public void loginPw(String loginname, String password) {
        // The try covers bean building, encryption and subscription. Any throwable, checked or
        // not, is rethrown unchanged through sneakyThrow, so callers see the original exception
        // while the method declares none.
        try {
            LoginPwBean loginPwBean = new LoginPwBean();
            loginPwBean.setMobile(loginname);
            loginPwBean.setPassword(password);

            // If encryptAES throws, no request is made and the exception goes to the catch below.
            String loginAlyencryptFrontdata = EncryptUtil.encryptAES(new Gson().toJson(loginPwBean), "YOUR_AES_KEY");
            addSubscribe(mDataManager.loginPw(loginAlyencryptFrontdata)
                                 .compose(RxUtils.rxSchedulerHelper())
                                 .subscribeWith(new BaseObserver<LoginUserBean>(mView) {
                                     @Override
                                     protected void onSuccess(BaseResponse<LoginUserBean> response) throws Exception {
                                         Timber.i("帐号密码登录--" + response.getResult());
                                         // The token is set before the database write and the view
                                         // callback, so both already see the new value.
                                         Constants.token = response.getResult().getAccess_token();

                                         // 清空数据库
                                         LitePal.deleteAll(UserProfileBean.class);
                                         response.getResult().getBasic_info().save();
                                         // Password login reports success through the same
                                         // showLoginCodeSuccess callback that code login uses.
                                         mView.showLoginCodeSuccess(response.getResult().getBasic_info(),
                                                                    response.getResult().getIs_safe());
                                     }

                                     @Override
                                     protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                                         mView.showErrorMsg(e.getMessage());
                                     }
                                 }));

        } catch (Throwable e) {
            // sneakyThrow never returns; the throw in front lets the compiler treat this branch as
            // ending the method.
            throw sneakyThrow(e);
        }
    }

    @Override
    public void getLoginAlySecret() {
        addSubscribe(mDataManager.getLoginAlySecret()
                             .compose(RxUtils.rxSchedulerHelper())
                             .subscribeWith(new BaseObserver<LoginAlySecretbean>(mView) {
                                 @Override
                                 protected void onSuccess(BaseResponse<LoginAlySecretbean> response) throws Exception {
                                     // The secret bean goes to the view unchanged and is not
                                     // stored here.
                                     mView.showLoginAlySecretSuccess(response.getResult());
                                 }

                                 @Override
                                 protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                                     mView.showErrorMsg(e.getMessage());
                                 }
                             }));
    }

    @Override
    public void setLoginByMobile(String token) {
        // Success stores the token, replaces the profile rows, then calls
        // showLoginByMobileSuccess. Failure shows the message and then calls
        // showLoginByMobileError.
        addSubscribe(mDataManager.setLoginByMobile(token)
                             .compose(RxUtils.rxSchedulerHelper())
                             .subscribeWith(new BaseObserver<LoginUserBean>(mView) {
                                 @Override
                                 protected void onSuccess(BaseResponse<LoginUserBean> response) throws Exception {
                                     Timber.i("帐号验证码登录--" + response.getResult());
                                     Constants.token = response.getResult().getAccess_token();
                                     LitePal.deleteAll(UserProfileBean.class);
                                     response.getResult().getBasic_info().save();
                                     mView.showLoginByMobileSuccess(response.getResult().getBasic_info(),
                                                                    response.getResult().getIs_safe());
                                 }

                                 @Override
                                 protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                                     mView.showErrorMsg(e.getMessage());
                                     mView.showLoginByMobileError();
                                 }
                             }));

    }

    // 人脸认证登录初始化
    @Override
    public void initiateFaceVerify(int user_id, String certify_id) {
        // Both ids are sent as given, and the result is forwarded without inspection.
        addSubscribe(mDataManager.initiateFaceVerify(user_id, certify_id)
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

    // 人脸认证登录
    @Override
    public void completeFaceVerify(int user_id, String certify_id) {
        // No token or database update happens on this path; the LoginUserBean result goes straight
        // to the view.
        addSubscribe(mDataManager.completeFaceVerify(user_id, certify_id)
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

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, this cast has no runtime check and cannot fail, so the original
        // throwable is thrown whatever its type. The RuntimeException return type only lets
        // callers write throw in front of the call.
        throw (T) thrown;
    }
}
