/*
 * Contract for a paged order list: the Presenter loads orders by filter status and page, cancels
 * one, or confirms receipt, each of the last two by an int id, and the View has one callback per
 * request.
 */
package com.brilalia.crystalmarriage.contract.my;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.ListOrderBean;

import java.util.List;

public interface MyOrderContract {
    interface Presenter extends AbstractPresenter<MyOrderContract.View> {
        void getMallListOrder(int filterStatus, int page);

        void setMallCancelOrder(int orderId);

        void setMallConfirmReceipt(int oderId);
    }

    interface View extends AbstractView {
        void showMallListOrderSuccess(List<ListOrderBean> beanList);

        void showMallCancelOrderSuccess();

        void showMallConfirmReceiptSuccess();
    }
}
