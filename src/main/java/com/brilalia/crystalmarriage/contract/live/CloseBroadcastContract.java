/*
 * Declares a follow request that takes an anchor id plus a second int id, and a View callback with
 * no arguments.
 */
package com.brilalia.crystalmarriage.contract.live;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;

public interface CloseBroadcastContract {

    interface Presenter extends AbstractPresenter<View> {

        void setUserFollow(int anchorId, int id);
    }

    interface View extends AbstractView {

        void showUserFollowSuccess();

    }
}
