/*
 * Contract for streamer statistics: the Presenter makes a no-argument statistics request and a
 * task request by int type, and the View receives each result as its own bean.
 */
package com.brilalia.crystalmarriage.contract.my;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.StatisticsByStreamerBean;
import com.brilalia.crystalmarriage.core.bean.TastByStreamerBean;

import java.text.ParseException;

public interface NewDataStatisticsContract {
    interface Presenter extends AbstractPresenter<NewDataStatisticsContract.View> {
        void getEmployeeStatisticsByStreamer();

        void getEmployeeTastByStreamer(int type);
    }

    interface View extends AbstractView {
        void showEmployeeStatisticsByStreamerSuccess(StatisticsByStreamerBean beans);

        /**
         * Declares the checked ParseException, so any code that calls this must catch or rethrow
         * it.
         */
        void showEmployeeTastByStreamerSuccess(TastByStreamerBean beans) throws ParseException;
    }
}
