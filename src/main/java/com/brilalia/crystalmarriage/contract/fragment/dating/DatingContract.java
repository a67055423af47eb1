/*
 * Minimal MVP contract: the Presenter, typed to this View through AbstractPresenter, declares one
 * parameterless request, and the View declares one success callback that takes an OnlineUsersBean.
 */
package com.brilalia.crystalmarriage.contract.fragment.dating;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.OnlineUsersBean;

public interface DatingContract {
    interface Presenter extends AbstractPresenter<DatingContract.View> {
        void getOnlineUsers();
    }
    interface View extends AbstractView {
        void showOnlineUsersSuccess(OnlineUsersBean result);
    }
}
