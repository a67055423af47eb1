/*
 * Pairs a View with a Presenter typed on that View. getUserLevelInfo takes no arguments, and its
 * callback gets a UserLevelInfoBean. updateNickname and showUpdateNicknameSuccess each take a
 * String name.
 */
package com.brilalia.crystalmarriage.contract.fragment.my;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.UserLevelInfoBean;

public interface MyContract {

    interface View extends AbstractView {
        void showUserLevelInfoSuccess(UserLevelInfoBean data);

        void showUpdateNicknameSuccess(String name);
    }

    interface Presenter extends AbstractPresenter<View> {

        void getUserLevelInfo();

        void updateNickname(String name);

    }
}
