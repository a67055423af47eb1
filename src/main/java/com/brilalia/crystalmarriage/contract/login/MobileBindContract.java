/*
 * Declares an empty View and a Presenter bound to it; neither adds any method to AbstractView or
 * AbstractPresenter.
 */
package com.brilalia.crystalmarriage.contract.login;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;

public interface MobileBindContract {
    interface View extends AbstractView{
    }

    interface Presenter extends AbstractPresenter<MobileBindContract.View>{

    }
}
