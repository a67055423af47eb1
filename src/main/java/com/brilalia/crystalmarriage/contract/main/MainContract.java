/*
 * Collects requests for user info, detail info, viewer quit, a bonus claim, the profile and data
 * init by province, city and district, each with view callbacks for its results.
 */
package com.brilalia.crystalmarriage.contract.main;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.DetailInfoBean;
import com.brilalia.crystalmarriage.core.bean.UserDataInitBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;

public interface MainContract {
    interface Presenter extends AbstractPresenter<View> {
        /**
         * The user id is a String here but an int in getDetailInfo and in both quit methods, so
         * callers convert it as needed.
         */
        void getUserInfo(String userId);

        void getDetailInfo(int userId);

        /**
         * Both quit methods take one int, and View declares only one quit callback,
         * showViewerQuitSuccess.
         */
        void viewerQuit(int userID);
        void setViewerQuit(int userID);

        void setUserReceiveNewYearBonus(int id);

        void getProfile();

        void getUserDataInit(String province,String city,String district);
    }

    interface View extends AbstractView {
        /**
         * User fields arrive as four separate strings, age included, rather than as a bean.
         */
        void showUserInfoSuccess(String id, String nickName, String sex, String age);

        void showDetailInfoSuccess(DetailInfoBean bean);

        void showViewerQuitSuccess();

        void showUserReceiveNewYearBonusSuccess();

        void showUserData(UserProfileBean bean);

        void showUserDataInitSuccess(UserDataInitBean bean);
    }
}
