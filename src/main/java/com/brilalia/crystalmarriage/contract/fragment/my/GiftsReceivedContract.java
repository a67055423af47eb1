/*
 * Declares an empty View and Presenter pair, and the Presenter is bound to the View by
 * AbstractPresenter's type argument.
 */
package com.brilalia.crystalmarriage.contract.fragment.my;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;

public interface GiftsReceivedContract {

    interface View extends AbstractView {

            }

    interface Presenter extends AbstractPresenter<View> {

            }
}
