/*
 * Binds an empty presenter to an empty view, adding nothing beyond the inherited AbstractPresenter
 * and AbstractView members.
 */
package com.brilalia.crystalmarriage.contract.main;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;

public interface SalaryAnchorContract {
    interface Presenter extends AbstractPresenter<View> {
    }

    interface View extends AbstractView {
    }
}
