/*
 * Pairs a paged request for flower exchange history with a view callback that receives the results
 * as a list of historyExchangeBean entries.
 */
package com.brilalia.crystalmarriage.contract.main;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.historyExchangeBean;

import java.util.List;

public interface ExchangeRecordsContract {
    interface Presenter extends AbstractPresenter<View> {
        void getGameFlowerHistoryExchangeList(int page);
    }

    interface View extends AbstractView {
        void showGameFlowerHistoryExchangeSuccess(List<historyExchangeBean> bean);
    }
}
