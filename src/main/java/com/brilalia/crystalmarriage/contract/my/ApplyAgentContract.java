/*
 * Fetches personal agent data with one argument-free request, and the result reaches the view as a
 * PersonalAgentBean.
 */
package com.brilalia.crystalmarriage.contract.my;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.PersonalAgentBean;

public interface ApplyAgentContract {
    interface Presenter extends AbstractPresenter<View> {
        void getUserPersonalAgent();
    }

    interface View extends AbstractView {
        void showUserPersonalAgentSuccess(PersonalAgentBean bean);
    }
}
