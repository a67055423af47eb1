/*
 * Declares an empty Presenter and View pair whose only link is the Presenter's generic argument
 * naming this View.
 */
package com.brilalia.crystalmarriage.contract.my;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;

/**
 * 我的背包Presenter
 */
public interface MyBackpackContract {

    interface Presenter extends AbstractPresenter<MyBackpackContract.View> {

    }

    interface View extends AbstractView {

    }
}
