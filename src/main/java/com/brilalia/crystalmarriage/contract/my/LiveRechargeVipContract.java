/*
 * Contract for a VIP recharge screen: the Presenter has three void calls, and the View takes the
 * index bean and the order bean, so each result comes back through a View method.
 */
package com.brilalia.crystalmarriage.contract.my;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.VipIndexBean;
import com.brilalia.crystalmarriage.core.bean.VipToPayBean;

public interface LiveRechargeVipContract {
    interface Presenter extends AbstractPresenter<LiveRechargeVipContract.View> {
        void getVipIndex();//会员充值首页

        /**
         * Takes id then type; both are int, so the compiler does not catch swapped arguments.
         */
        void setToPay(int id, int type);//会员充值创建订单

        void setProfileSync();//会员充值显式同步


    }

    interface View extends AbstractView {
        void showVipIndexSuccess(VipIndexBean vipIndex);//会员充值首页

        void showToPaySuccess(VipToPayBean vipToPay);//会员充值创建订单


    }
}
