/*
 * Contract for paged recharge history: the Presenter asks for one page by number, and the View
 * receives that page as a list of RechargeHistoryBean.
 */
package com.brilalia.crystalmarriage.contract.my;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.RechargeHistoryBean;

import java.util.List;

public interface RechargeRecordContract {
    interface Presenter extends AbstractPresenter<RechargeRecordContract.View> {
        void getRechargeHistory(int page);//充值记录
    }

    interface View extends AbstractView {
        void showRechargeHistorySuccess(List<RechargeHistoryBean> history);//充值记录

    }
}
