/*
 * Holds an empty View and a Presenter typed to it, with no methods beyond the base interfaces.
 */
package com.brilalia.crystalmarriage.contract.my;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;

/**
 * 设置Presenter
 */
public interface SetUpContract {

    interface Presenter extends AbstractPresenter<SetUpContract.View> {

    }

    interface View extends AbstractView {

    }
}
