/*
 * Pairs a View with a Presenter typed on that View. getEntranceListBanners takes no arguments.
 * getUserInfo takes a String userId, while showUserInfoSuccess gets four Strings: name, avatar,
 * gender and isAge.
 */
package com.brilalia.crystalmarriage.contract.fragment.news;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.ListBannersBean;

public interface NewsContract {

    interface View extends AbstractView {
        void showUserInfoSuccess(String name,String avatar,String gender,String isAge);

        void showListBannersSuccess(ListBannersBean data);

    }

    interface Presenter extends AbstractPresenter<View> {

        void getEntranceListBanners();

        void getUserInfo(String userId);
    }
}
