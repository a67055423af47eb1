/*
 * Contract for withdrawal accounts: the Presenter has one no-argument list request, and the View
 * receives the whole CashAccountListBean rather than a list of items.
 */
package com.brilalia.crystalmarriage.contract.my;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.CashAccountListBean;

public interface WithdrawalAccountContract {
    interface Presenter extends AbstractPresenter<WithdrawalAccountContract.View> {
        void getUserWalletCashAccountList();
    }

    interface View extends AbstractView {
        void showCashAccountListSuccess(CashAccountListBean cashAccountListBean);

    }
}
