/*
 * Declares the password login contract, close to LoginContract. The View has the same callbacks
 * except showSmsCodeSuccess. The Presenter replaces sendSmsCode and loginCode with loginPw and
 * keeps token login, the secret fetch and both face verification steps. Every method returns void,
 * so results reach the screen only through the View.
 */
package com.brilalia.crystalmarriage.contract.login;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.LoginAlySecretbean;
import com.brilalia.crystalmarriage.core.bean.LoginUserBean;
import com.brilalia.crystalmarriage.core.bean.UserFaceVerifyBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;

public interface PasswordLoginContract {
    interface View extends AbstractView{
        void showLoginByMobileSuccess(UserProfileBean userProfileBean, int mobile);

        void showLoginByMobileError();

        void showLoginCodeSuccess(UserProfileBean userProfileBean,int mobile);

        void showLoginAlySecretSuccess(LoginAlySecretbean loginAlySecretbean);

        void showInitiateFaceVerifySuccess(UserFaceVerifyBean userFaceVerifyBean);

        void showCompleteFaceVerifySuccess(LoginUserBean loginUserBean);
    }

    interface Presenter extends AbstractPresenter<PasswordLoginContract.View>{

        void setLoginByMobile(String  token);

        /**
         * Takes the mobile as a String, while the View's success callbacks hand back an int
         * mobile.
         */
        void loginPw(String mobile, String password);

        void getLoginAlySecret();

        void initiateFaceVerify(int userID, String mobile);

        void completeFaceVerify(int mobile, String certifyId);
    }

}
