/*
 * Contract for a wallet screen: the Presenter loads the wallet index and a contract bean,
 * exchanges an int amount, and asks for a cash-out with amount and name as strings; the View has
 * one result method per request.
 */
package com.brilalia.crystalmarriage.contract.my;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.UserWalletIndexBean;
import com.brilalia.crystalmarriage.core.bean.UserWalletYnsContractBean;
import com.brilalia.crystalmarriage.core.bean.WalletCashOutBean;

public interface MyWalletContract {
    interface Presenter extends AbstractPresenter<MyWalletContract.View> {
        void getUserWalletIndex();

        void getUserWalletYnsContract();

        /**
         * The request takes an int named yns, while its View callback returns an int named gold.
         */
        void getUserWalletExchange(int yns);

        void setUserWalletCashOut(String amount, String realName);
    }

    interface View extends AbstractView {
        void showUserWalletIndexSuccess(UserWalletIndexBean userWalletIndex);

        void showUserWalletYnsContractSuccess(UserWalletYnsContractBean userWalletYns);

        void showUserWalletExchangeSuccess(int gold);

        void showUserWalletCashOutSuccess(WalletCashOutBean ss);
    }
}
