/*
 * Declares an empty View and Presenter pair, tied together through the Presenter's
 * AbstractPresenter type argument.
 */
package com.brilalia.crystalmarriage.contract.fragment.my;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;

public interface PersonalDataContract {

    interface View extends AbstractView {

            }

    interface Presenter extends AbstractPresenter<View> {

            }
}
