/*
 * Declares a View and a Presenter that add no methods, so the pair offers only what AbstractView
 * and AbstractPresenter define.
 */
package com.brilalia.crystalmarriage.contract.plaza;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;

public interface VideoPlaybackContract {
    interface View extends AbstractView {

    }

    interface Presenter extends AbstractPresenter<View> {

    }
}
