/*
 * Declares a presenter and a view with no methods of their own beyond AbstractPresenter and
 * AbstractView.
 */
package com.brilalia.crystalmarriage.contract.my;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;

public interface CancelAccountContract {
    interface Presenter extends AbstractPresenter<View> {
    }

    interface View extends AbstractView {
    }
}
