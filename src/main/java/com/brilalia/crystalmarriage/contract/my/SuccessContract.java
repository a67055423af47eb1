/*
 * Binds a method-less Presenter to this contract's equally empty View through AbstractPresenter.
 */
package com.brilalia.crystalmarriage.contract.my;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;

/**
 * 姻缘成功Presenter
 */
public interface SuccessContract {

    interface Presenter extends AbstractPresenter<SuccessContract.View> {

    }

    interface View extends AbstractView {

    }
}
