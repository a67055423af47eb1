/*
 * Declares an empty Presenter and View pair, linked only by the Presenter's type argument.
 */
package com.brilalia.crystalmarriage.contract.my;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;

/**
 * 任务中心Presenter
 */
public interface TaskCenterContract {

    interface Presenter extends AbstractPresenter<TaskCenterContract.View> {

    }

    interface View extends AbstractView {

    }
}
