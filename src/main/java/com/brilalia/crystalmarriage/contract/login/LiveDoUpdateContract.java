/*
 * Pairs a View that has a single callback, showUserUpdateSuccess, with a Presenter bound to that
 * View that declares no methods of its own.
 */
package com.brilalia.crystalmarriage.contract.login;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;

public interface LiveDoUpdateContract {

    interface View extends AbstractView{
        void showUserUpdateSuccess();
    }

    interface Presenter extends AbstractPresenter<LiveDoUpdateContract.View>{

    }

}
