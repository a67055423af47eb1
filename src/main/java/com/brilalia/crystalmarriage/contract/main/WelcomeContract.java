/*
 * Pairs two argument-free requests, entrance init and profile sync, with view callbacks that
 * deliver an image URL string and a UserProfileBean.
 */
package com.brilalia.crystalmarriage.contract.main;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;

public interface WelcomeContract {
    interface Presenter extends AbstractPresenter<View> {
        void getEntranceInit();
        void setProfileSync();
    }

    interface View extends AbstractView{
        void showImageUrlSuccess(String imageUrl);
        void showProfileSyncSuccess(UserProfileBean bean);
    }
}
