/*
 * Offers a request that starts a user status task and one that queries task status; only the
 * status query's callback carries data, as a UserStatusbean.
 */
package com.brilalia.crystalmarriage.contract.my;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.UserStatusbean;

public interface ApplyMatchmakerContract {
    interface Presenter extends AbstractPresenter<View> {
        void getTaskUserStartUserStatusTask();
        void getTaskUserStatus();
    }

    interface View extends AbstractView {
        void showTaskSuccess();
        void showTaskUserStatusSuccess(UserStatusbean bean);
    }
}
