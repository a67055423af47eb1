package com.brilalia.crystalmarriage.contract.my;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;

/**
 * 官方信息Presenter
 */
public interface OfficialNewsContract {

    /**
     * Tied to OfficialNewsContract.View by the generic parameter; adds no methods.
     */
    interface Presenter extends AbstractPresenter<OfficialNewsContract.View> {

    }

    interface View extends AbstractView {

    }
}
