/*
 * Fetches room history records by page and an int time_limit, and returns them to the view as a
 * list of ListRoomHistoryBean entries.
 */
package com.brilalia.crystalmarriage.contract.my;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.ListRoomHistoryBean;

import java.util.List;

public interface DataStatisticsContract {
    interface Presenter extends AbstractPresenter<View> {
        void getEmployeeListRoomHistory(int page, int time_limit);
    }

    interface View extends AbstractView {
        void showEmployeeListRoomHistorySuccess(List<ListRoomHistoryBean> bean);
    }
}
