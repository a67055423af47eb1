/*
 * Pairs a View that gets a List of InviteRankingBean with a Presenter, typed on that View, whose
 * one request takes an int p.
 */
package com.brilalia.crystalmarriage.contract.fragment.my;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.InviteRankingBean;

import java.util.List;

public interface RewardRankingContract {

    interface View extends AbstractView {
        void showInviteRankingSuccess(List<InviteRankingBean> data);
    }

    interface Presenter extends AbstractPresenter<View> {

        void getInviteRankingList(int p);
    }
}
