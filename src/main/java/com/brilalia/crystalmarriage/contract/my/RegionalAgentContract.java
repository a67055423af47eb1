/*
 * Pairs an empty Presenter, bound to this View through AbstractPresenter, with an empty View.
 */
package com.brilalia.crystalmarriage.contract.my;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;

/**
 * 区域代理Presenter
 */
public interface RegionalAgentContract {

    interface Presenter extends AbstractPresenter<RegionalAgentContract.View> {

    }

    interface View extends AbstractView {

    }
}
