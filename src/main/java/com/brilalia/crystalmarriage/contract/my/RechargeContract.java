/*
 * Contract for a recharge screen: the Presenter loads the index and creates a payment from two
 * ints, id then id_msg, and the View gets the index bean and a VipToPayBean.
 */
package com.brilalia.crystalmarriage.contract.my;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.RechargeIndexBean;
import com.brilalia.crystalmarriage.core.bean.VipToPayBean;

public interface RechargeContract {
    interface Presenter extends AbstractPresenter<RechargeContract.View> {
        void getRechargeIndex();//首页

        void setRechargeToPay(int id, int id_msg);//充值界面
    }

    interface View extends AbstractView {
        void showRechargeIndexSuccess(RechargeIndexBean rechargeIndex);//首页

        /**
         * Uses the same VipToPayBean type as the VIP recharge order result.
         */
        void showToPaySuccess(VipToPayBean toPay);

    }
}
