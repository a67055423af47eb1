/*
 * Requests the daily bonus task data with no arguments and returns it to the view as one
 * DailyBonusTaskBean.
 */
package com.brilalia.crystalmarriage.contract.my;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.DailyBonusTaskBean;

public interface DailyTaskContract {
    interface Presenter extends AbstractPresenter<View> {
        void getTaskDailyBonusTask();
    }

    interface View extends AbstractView {
        void showTaskDailyBonusTaskSuccess(DailyBonusTaskBean bean);
    }
}
