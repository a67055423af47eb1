/*
 * Declares the login screen's contract. The View receives results for token login, SMS code
 * sending, code login, fetching a secret and both face verification steps. The Presenter is bound
 * to that View and starts those steps through void methods. The mobile number changes type along
 * the way: it is a String when sent, but an int in completeFaceVerify and in the login success
 * callbacks.
 */
package com.brilalia.crystalmarriage.contract.login;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.LoginAlySecretbean;
import com.brilalia.crystalmarriage.core.bean.LoginUserBean;
import com.brilalia.crystalmarriage.core.bean.UserFaceVerifyBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;

public interface LoginContract {
    interface View extends AbstractView{
        void showLoginByMobileSuccess(UserProfileBean userProfileBean,int mobile);

        void showLoginByMobileError();

        void showSmsCodeSuccess();

        void showLoginCodeSuccess(UserProfileBean userProfileBean,int mobile);

        void showLoginAlySecretSuccess(LoginAlySecretbean loginAlySecretbean);

        void showInitiateFaceVerifySuccess(UserFaceVerifyBean userFaceVerifyBean);

        void showCompleteFaceVerifySuccess(LoginUserBean loginUserBean);
    }

    interface Presenter extends AbstractPresenter<LoginContract.View>{

        void setLoginByMobile(String  accessToken);

        void sendSmsCode(String mobile);

        void loginCode(String mobile, String password);

        void getLoginAlySecret();

        /**
         * Takes the user id as an int and the mobile as a String. completeFaceVerify then takes an
         * int mobile and a String certifyId.
         */
        void initiateFaceVerify(int userID, String mobile);

        void completeFaceVerify(int mobile, String certifyId);
    }

}
