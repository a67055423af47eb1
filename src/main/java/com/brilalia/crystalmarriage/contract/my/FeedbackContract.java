/*
 * Submits one feedback content string and tells the view of success through a callback that
 * carries no data.
 */
package com.brilalia.crystalmarriage.contract.my;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;

public interface FeedbackContract {
    interface Presenter extends AbstractPresenter<View> {
        void setSettingFeedback(String content);
    }

    interface View extends AbstractView {
        void showSettingFeedbackSuccess();
    }
}
