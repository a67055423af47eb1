/*
 * Reads and sets the home page hidden status: the query returns a HiddenStatusBean to the view,
 * while setting takes an int status and reports success without data.
 */
package com.brilalia.crystalmarriage.contract.my;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.HiddenStatusBean;

public interface AccountSecurityContract {
    interface Presenter extends AbstractPresenter<View> {
        void getHomePageHiddenStatus();

        void setHomePageHidden(int status);
    }

    interface View extends AbstractView {
       void showHomePageHiddenStatusSuccess(HiddenStatusBean bean);
       void showHomePageHiddenSuccess();
    }
}
