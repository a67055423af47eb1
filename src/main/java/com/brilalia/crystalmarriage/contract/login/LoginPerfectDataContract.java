/*
 * Declares the profile setup contract. The Presenter, bound to the View, updates the nickname,
 * prepares a picture upload, submits initial profile data and requests storage credentials. Each
 * request has one matching success callback on the View.
 */
package com.brilalia.crystalmarriage.contract.login;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.App_aliyun_stsActModel;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;

public interface LoginPerfectDataContract {
    interface View extends AbstractView{
        void showUpdateNicknameSuccess();

        void showBeforeUploadProfilePicSuccess(int userId);

        void showProfileInitSuccess(UserProfileBean userProfileBean);

        void showstsCredentialsSuccess(App_aliyun_stsActModel app_aliyun_stsActModel);
    }

    interface Presenter extends AbstractPresenter<LoginPerfectDataContract.View>{
        /**
         * userId is a String here but an int in getBeforeUploadProfilePic and stsCredentials.
         */
        void updateProfile(String nickName, String userId);

        void getBeforeUploadProfilePic(int picCount, int userId);

        /**
         * Eight parameters, seven of them Strings with only gender an int, so swapped String
         * arguments such as province and city still compile; age is passed as a String.
         */
        void setProfileInit(String nickname, int gender, String age, String inviterCode, String province,
                            String city, String district, String cityCode);

        void stsCredentials(int userId);

    }

}
