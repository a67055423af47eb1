/*
 * Pairs a Presenter, typed to this View through AbstractPresenter, with a View; neither adds
 * methods beyond its base interface.
 */
package com.brilalia.crystalmarriage.contract.my;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;

/**
 * 我的关注Presenter
 */
public interface MyAttentionContract {
    interface Presenter extends AbstractPresenter<MyAttentionContract.View> {

    }

    interface View extends AbstractView {

    }
}
