/*
 * Pairs a View that gets a List of CashOutLogBean with a Presenter, typed on that View, whose one
 * request takes an int p.
 */
package com.brilalia.crystalmarriage.contract.fragment.my;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.CashOutLogBean;

import java.util.List;

public interface WithdrawalHistoryContract {

    interface View extends AbstractView {
        void showUserWalletCashOutLogSuccess(List<CashOutLogBean> data);

    }

    interface Presenter extends AbstractPresenter<View> {

        void getUserWalletCashOutLog(int p);
    }
}
