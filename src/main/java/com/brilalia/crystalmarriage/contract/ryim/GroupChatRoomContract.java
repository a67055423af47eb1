/*
 * Declares a View and a Presenter that add nothing beyond AbstractView and AbstractPresenter, so
 * the pair has no screen-specific calls.
 */
package com.brilalia.crystalmarriage.contract.ryim;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;

public interface GroupChatRoomContract {
    interface View extends AbstractView {
    }

    interface Presenter extends AbstractPresenter<View> {
    }
}
