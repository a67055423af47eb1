/*
 * Contract for editing one profile field: the Presenter sends a value with its key, and the View
 * has one no-argument success callback.
 */
package com.brilalia.crystalmarriage.contract.my;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;

public interface LoveDeclarationContract {
    interface Presenter extends AbstractPresenter<LoveDeclarationContract.View> {
        /**
         * Value comes first and key second; both are String, so a swap still compiles.
         */
        void updateProfile(String value, String key);//修改信息
    }

    interface View extends AbstractView {
        void showUpdateNicknameSuccess();//修改信息
    }
}
