/*
 * Declares one ranking request keyed by a target id and a type int, and a View callback that
 * receives a list of AdmirersRankingByUserBean; the Presenter is typed to this View.
 */
package com.brilalia.crystalmarriage.contract.live;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.AdmirersRankingByUserBean;

import java.util.List;

public interface GiftListContract {

    interface Presenter extends AbstractPresenter<View> {

        void getChatRoomAdmirersRankingByUser(int targetId, int type);
    }

    interface View extends AbstractView {

        void showChatRoomAdmirersRankingByUserSuccess(List<AdmirersRankingByUserBean> ranking);
    }
}
