/*
 * Holds an empty Presenter and View; the Presenter's type argument ties it to this contract's View
 * and nothing more.
 */
package com.brilalia.crystalmarriage.contract.my;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;

/**
 * 我的认证Presenter
 */
public interface MyCertificationContract {

    interface Presenter extends AbstractPresenter<MyCertificationContract.View> {

    }

    interface View extends AbstractView {

    }
}
