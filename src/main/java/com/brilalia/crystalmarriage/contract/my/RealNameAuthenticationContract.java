/*
 * Declares a Presenter tied to this View by its generic argument, and a View; both stay empty.
 */
package com.brilalia.crystalmarriage.contract.my;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;

/**
 * 实名认证Presenter
 */
public interface RealNameAuthenticationContract {

    interface Presenter extends AbstractPresenter<RealNameAuthenticationContract.View> {

    }

    interface View extends AbstractView {

    }
}
