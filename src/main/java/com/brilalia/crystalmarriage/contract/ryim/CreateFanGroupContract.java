/*
 * Declares the View and Presenter pair for creating a group. stsCredentials requests upload
 * credentials by type, and getGroupCreate sends the group's four text fields. The View receives
 * the credentials model and a GroupCreateBean through its two callbacks.
 */
package com.brilalia.crystalmarriage.contract.ryim;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.App_aliyun_stsActModel;
import com.brilalia.crystalmarriage.core.bean.GroupCreateBean;

public interface CreateFanGroupContract {
    interface View extends AbstractView {
        void showstsCredentialsSuccess(App_aliyun_stsActModel appAliyunStsActModel);

        void showGroupCreateSuccess(GroupCreateBean groupCreateBean);
    }

    interface Presenter extends AbstractPresenter<View> {

        void stsCredentials(int paramType);

        /**
         * The icon is a String like the other three fields.
         */
        void getGroupCreate(String name,String title,String notice,String icon);
    }
}
