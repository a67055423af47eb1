/*
 * Binds a cash account from a name and an account string, with a view callback that signals
 * success without returning data.
 */
package com.brilalia.crystalmarriage.contract.my;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;

public interface BindingAlipayContract {
    interface Presenter extends AbstractPresenter<View> {
        void setUserBindCashAccount(String name, String account);
    }

    interface View extends AbstractView {
        void showUserBindCashAccountSuccess();
    }
}
