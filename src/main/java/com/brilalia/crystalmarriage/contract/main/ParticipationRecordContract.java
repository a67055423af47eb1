/*
 * Pairs a paged request for flower draw history with a view callback that receives the results as
 * a list of historyDrawBean entries.
 */
package com.brilalia.crystalmarriage.contract.main;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.historyDrawBean;

import java.util.List;

public interface ParticipationRecordContract {
    interface Presenter extends AbstractPresenter<View> {
        void getGameFlowerHistoryDrawList(int page);
    }

    interface View extends AbstractView {
        void showGameFlowerHistoryDrawSuccess(List<historyDrawBean> historyDrawBean);
    }
}
