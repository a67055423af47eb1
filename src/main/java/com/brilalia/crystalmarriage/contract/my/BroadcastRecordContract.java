/*
 * Requests income level task details without arguments and hands the result to the view as a
 * single LevelTaskDetailBean.
 */
package com.brilalia.crystalmarriage.contract.my;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.LevelTaskDetailBean;

public interface BroadcastRecordContract {
    interface Presenter extends AbstractPresenter<View> {
        void getIncomeLevelTaskDetail();
    }

    interface View extends AbstractView {
        void showIncomeLevelTaskDetailSuccess(LevelTaskDetailBean bean);
    }
}
