/*
 * Pairs a Presenter, parameterised with the sibling View, and a View; neither adds methods to its
 * base.
 */
package com.brilalia.crystalmarriage.contract.fragment.plaza;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;

public interface PlazaContract {
    interface Presenter extends AbstractPresenter<View> {

    }

   interface View extends AbstractView {

    }
}
