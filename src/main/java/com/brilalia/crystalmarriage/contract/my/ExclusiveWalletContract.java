/*
 * Loads wallet data and paged live history records for the view. The wallet request has a success
 * callback carrying a MatchmakerWalletBean and a separate error callback. The history request has
 * only a success callback, which carries a list of HistoryRecordsBean entries.
 */
package com.brilalia.crystalmarriage.contract.my;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.HistoryRecordsBean;
import com.brilalia.crystalmarriage.core.bean.MatchmakerWalletBean;

import java.util.List;

public interface ExclusiveWalletContract {
    interface Presenter extends AbstractPresenter<View> {
        void getMatchmakerLiveHistoryRecords(int page);

        void getMatchmakerWallet();
    }

    interface View extends AbstractView {
        /**
         * 专属钱包信息成功
         */
        void showMatchmakerWalletSuccess(MatchmakerWalletBean resultBean);

        /**
         * 专属钱包信息失败
         */
        void showMatchmakerWalletErr();

        /**
         * 拉取直播历史记录成功
         */
        void showMatchmakerLiveHistoryRecordsSuccess(List<HistoryRecordsBean> resultBean);
    }
}
