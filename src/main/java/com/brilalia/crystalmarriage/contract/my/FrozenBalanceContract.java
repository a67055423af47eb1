/*
 * Queries a frozen wallet amount and requests its release. The query result reaches the view as a
 * FrozenAmountBean, while release success carries no data, and this contract declares no failure
 * callback for either request.
 */
package com.brilalia.crystalmarriage.contract.my;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.FrozenAmountBean;

public interface FrozenBalanceContract {
    interface Presenter extends AbstractPresenter<View> {
        /**
         * 冻结金额查询
         */
        void getUserWalletFrozenAmount();

        /**
         * 解除冻结金额
         */
        void getUserWalletFrozenAmountActivate();
    }

    interface View extends AbstractView {
        /**
         * 冻结金额查询成功
         */
        void showUserWalletFrozenAmountSuccess(FrozenAmountBean frozenAmountBean);

        /**
         * 解除冻结金额成功
         */
        void showUserWalletFrozenAmountActivateSuccess();
    }
}
