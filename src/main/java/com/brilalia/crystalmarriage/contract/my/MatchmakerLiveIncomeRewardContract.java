/*
 * Contract for paged history: the Presenter has two requests that each take only a page number,
 * and the View declares one method that receives a list of MatchmakerIncomesBean.
 */
package com.brilalia.crystalmarriage.contract.my;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.MatchmakerIncomesBean;

import java.util.List;

public interface MatchmakerLiveIncomeRewardContract {
    interface Presenter extends AbstractPresenter<MatchmakerLiveIncomeRewardContract.View> {
        void getMatchmakerIncomesHistory(int page);//公会直播 收入记录

        void getMatchmakerBonusHistory(int page);//公会佣金历史记录

    }

    interface View extends AbstractView {
        //公会直播 收入记录
        void showMatchmakerIncomesHistorySuccess(List<MatchmakerIncomesBean> list);

    }
}
