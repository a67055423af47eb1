/*
 * Provides an empty presenter and view pair whose only members come from AbstractPresenter and
 * AbstractView.
 */
package com.brilalia.crystalmarriage.contract.main;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;

public interface SearchContract {
    interface Presenter extends AbstractPresenter<View> {
    }

    interface View extends AbstractView {
    }
}
