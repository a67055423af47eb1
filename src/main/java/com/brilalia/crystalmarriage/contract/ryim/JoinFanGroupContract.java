/*
 * Lets a Presenter ask to join the group with the given id, and answers the View through
 * showGroupJoinSuccess, which carries no data.
 */
package com.brilalia.crystalmarriage.contract.ryim;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;

public interface JoinFanGroupContract {
    interface View extends AbstractView {
        void showGroupJoinSuccess();
    }

    interface Presenter extends AbstractPresenter<View> {

        void getGroupJoin(int id);
    }
}
