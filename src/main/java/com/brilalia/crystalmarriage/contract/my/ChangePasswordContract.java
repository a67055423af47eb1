/*
 * Sends an SMS code to a phone and changes the login password using two password strings plus an
 * SMS code, and each request has its own success callback.
 */
package com.brilalia.crystalmarriage.contract.my;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;

public interface ChangePasswordContract {
    interface Presenter extends AbstractPresenter<View> {
        void setChangeLoginPassword(String password, String password1, String smsCode);
        void sendSmsCode(String phone);
    }

    interface View extends AbstractView {
        void showChangeLoginPasswordSuccess();
        void showSmsCodeSuccess();
    }
}
