/*
 * Groups the View callbacks and Presenter requests of one MVP screen. The Presenter is tied to
 * this View through AbstractPresenter's generic parameter. View inherits the shared loading, error
 * and login methods of AbstractView and adds one success callback per result bean.
 */
package com.brilalia.crystalmarriage.contract.dating;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.App_aliyun_stsActModel;
import com.brilalia.crystalmarriage.core.bean.CreateBean;
import com.brilalia.crystalmarriage.core.bean.DetailInfoBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;

public interface BeginShowContract {
    interface View extends AbstractView {
        void showUserData(UserProfileBean res);

        void showDetailInfoSuccess(DetailInfoBean res);

        void showCreateSuccess(CreateBean result);

        void showstsCredentialsSuccess(App_aliyun_stsActModel result);
    }

    /**
     * attachView, detachView and addRxBindingSubscribe come from AbstractPresenter, so an
     * implementation must provide them alongside the four requests below.
     */
    interface Presenter extends AbstractPresenter<View> {
        void getProfile();
        /**
         * Its result arrives through showCreateSuccess. Coordinates are passed as strings here, but
         * chargeMode is an int.
         */
        void setCreate(int type, String name, String coverImage, String password, String province, String city, String lon, String lat, int chargeMode);

        void getDetailInfo(int uploadAudioId);

        void stsCredentials(int type);
    }
}
