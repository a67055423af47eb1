/*
 * Declares an empty View and Presenter pair, with the Presenter bound to the View by its type
 * argument.
 */
package com.brilalia.crystalmarriage.contract.fragment.my;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;

public interface UserDynamicContract {

    interface View extends AbstractView {

            }

    interface Presenter extends AbstractPresenter<View> {

            }
}
