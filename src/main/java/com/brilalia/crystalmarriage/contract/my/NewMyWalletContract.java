/*
 * A second wallet contract: the Presenter loads a welcome bean, exchanges an int yns, and asks for
 * a cash-out with amount and realName strings, and the View mirrors these three calls.
 */
package com.brilalia.crystalmarriage.contract.my;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.WalletCashOutBean;
import com.brilalia.crystalmarriage.core.bean.WalletWelcomeBean;

/*
 *我的钱包2
 * */
public interface NewMyWalletContract {

    interface Presenter extends AbstractPresenter<NewMyWalletContract.View> {
        void getUserWalletWelcome();

        void getUserWalletExchange(int yns);

        /**
         * Same shape as the cash-out in MyWalletContract: amount before realName, both String.
         */
        void setUserWalletCashOut(String amount, String realName);
    }

    interface View extends AbstractView {
        void showUserWalletWelcomeSuccess(WalletWelcomeBean userWalletWelcome);

        void showUserWalletExchangeSuccess(int gold);

        void showUserWalletCashOutSuccess(WalletCashOutBean ss);
    }
}
