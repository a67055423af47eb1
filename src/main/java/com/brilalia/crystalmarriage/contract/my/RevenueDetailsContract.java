/*
 * Declares a Presenter and View with no methods; the Presenter's generic argument is the only link
 * between them.
 */
package com.brilalia.crystalmarriage.contract.my;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;

/**
 * 收益明细Presenter
 */
public interface RevenueDetailsContract {

    interface Presenter extends AbstractPresenter<RevenueDetailsContract.View> {

    }

    interface View extends AbstractView {

    }
}
