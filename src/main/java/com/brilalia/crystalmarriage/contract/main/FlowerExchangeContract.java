/*
 * Pairs two requests, an account query and an exchange of a flower count with a type, with two
 * view callbacks; only the account query's callback carries data.
 */
package com.brilalia.crystalmarriage.contract.main;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.GameFlowerAccountBean;

public interface FlowerExchangeContract {
    interface Presenter extends AbstractPresenter<View> {
        void getGameFlowerAccount();

        void getGameFlowerExchange(int flowers, int type);
    }

    interface View extends AbstractView {
        void showGameFlowerExchangeSuccess();
        void showGameFlowerAccountSuccess(GameFlowerAccountBean bean);
    }
}
