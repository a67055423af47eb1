/*
 * Contract for one order's detail: the Presenter loads it by order id and can cancel it or confirm
 * receipt, and the View gets the MallDetailOrderBean and two no-argument success calls.
 */
package com.brilalia.crystalmarriage.contract.my;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.MallDetailOrderBean;

public interface OrderDetailsContract {
    interface Presenter extends AbstractPresenter<OrderDetailsContract.View> {
        void getMallDetailOrder(int orderId);

        void setMallCancelOrder(int orderId);

        void setMallConfirmReceipt(int mId);
    }

    interface View extends AbstractView {
        void showMallDetailOrderSuccess(MallDetailOrderBean detailOrder);

        void showMallCancelOrderSuccess();

        void showMallConfirmReceiptSuccess();

    }
}
