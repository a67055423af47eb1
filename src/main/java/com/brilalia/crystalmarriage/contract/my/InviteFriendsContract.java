/*
 * Declares the invite-friends screen contract: the Presenter, typed to this View through
 * AbstractPresenter, has one no-argument statistics request, and the View receives a single
 * StatisticsBean.
 */
package com.brilalia.crystalmarriage.contract.my;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.StatisticsBean;

public interface InviteFriendsContract {
    interface Presenter extends AbstractPresenter<InviteFriendsContract.View> {
        void getStatistics();
    }

    interface View extends AbstractView {
        //获取邀请详情
        void showStatisticSuccess(StatisticsBean statistics);


    }


}
