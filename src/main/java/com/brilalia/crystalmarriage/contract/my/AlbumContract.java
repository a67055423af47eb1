/*
 * Combines a pre-upload profile picture request, a nickname and avatar update and a request for
 * STS credentials of a given type, with view callbacks that include an error path for the update.
 */
package com.brilalia.crystalmarriage.contract.my;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.App_aliyun_stsActModel;

public interface AlbumContract {
    interface Presenter extends AbstractPresenter<View> {
        void getBeforeUploadProfilePic(int type);
        /**
         * Nickname and avatar go in one call, and the view learns the outcome through
         * showUpdateNicknameSuccess or showUpdateNicknameError.
         */
        void updateProfile(String nickname,String avatar);
        void stsCredentials(int type);
    }

    interface View extends AbstractView {
        void showBeforeUploadProfilePicSuccess();
        void showUpdateNicknameSuccess();
        void showUpdateNicknameError();
        void showstsCredentialsSuccess(App_aliyun_stsActModel activity);
    }
}
