/*
 * Contract for editing a user's profile: the Presenter loads detail by user id, updates the
 * nickname or a key/value field, prepares a picture upload, and fetches credentials by type, and
 * the View has matching result methods.
 */
package com.brilalia.crystalmarriage.contract.my;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.App_aliyun_stsActModel;
import com.brilalia.crystalmarriage.core.bean.DetailInfoBean;

public interface UserDataContract {
    interface Presenter extends AbstractPresenter<UserDataContract.View> {
        void getDetailInfo(int userId);//获取资料

        void updateNickname(String nickname);

        void updateProfile(String value, String key);//修改信息

        void getBeforeUploadProfilePic(int uploadType, int type);//修改头像

        void stsCredentials(int type);//获取临时token
    }

    interface View extends AbstractView {
        void showDetailInfoSuccess(DetailInfoBean detailInfo);

        /**
         * Two overloads share this name: one takes the new nickname string and the other, below,
         * takes no arguments.
         */
        void showUpdateNicknameSuccess(String Nickname);

        void showUpdateNicknameSuccess();//修改信息

        void showBeforeUploadProfilePicSuccess(int id);//修改头像

        void showstsCredentialsSuccess(App_aliyun_stsActModel act);//获取临时token
    }
}
