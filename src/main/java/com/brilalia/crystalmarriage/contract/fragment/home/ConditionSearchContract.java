/*
 * Declares an empty View and Presenter pair, with the Presenter bound to the View through
 * AbstractPresenter's type argument.
 */
package com.brilalia.crystalmarriage.contract.fragment.home;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;

public interface ConditionSearchContract {

    interface View extends AbstractView {

            }

    interface Presenter extends AbstractPresenter<View> {

            }
}
