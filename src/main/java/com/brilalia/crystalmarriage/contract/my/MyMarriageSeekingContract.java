/*
 * Contract for posting a marriage-seeking message: the Presenter sends the text content as a
 * String, and the View receives the resulting ReleaseMarriageBean.
 */
package com.brilalia.crystalmarriage.contract.my;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.ReleaseMarriageBean;

public interface MyMarriageSeekingContract {
    interface Presenter extends AbstractPresenter<MyMarriageSeekingContract.View> {
        void setReleaseMarriageMsg(String content);
    }

    interface View extends AbstractView {
        void showReleaseMarriageMsgSuccess(ReleaseMarriageBean releaseMarriage);
    }
}
