/*
 * Pairs a View that receives a List of UserWalletIncomeDetail with a Presenter, typed on that
 * View, whose single request takes an int p.
 */
package com.brilalia.crystalmarriage.contract.fragment.my;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.UserWalletIncomeDetail;

import java.util.List;

public interface BillDetailsContract {

    interface View extends AbstractView {
        void showUserWalletSuccess(List<UserWalletIncomeDetail> data);

    }

    interface Presenter extends AbstractPresenter<View> {

        void getUserWalletIncomeDetail(int p);
    }
}
