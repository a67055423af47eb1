/*
 * Supports exchanging a goods item: it fetches the item's info by id, lists the user's addresses
 * and submits an exchange with a number and an address id, with a view callback for each request.
 */
package com.brilalia.crystalmarriage.contract.my;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.ListAddressBean;
import com.brilalia.crystalmarriage.core.bean.MallListGoodsBean;

import java.util.List;

public interface ConfirmExchangeContract {
    interface Presenter extends AbstractPresenter<View> {
        void getMallGoodsInfo(int id);

        void getUserListAddress();

        void setMallExchangeGoods(int id , int number,int address_id);
    }

    interface View extends AbstractView {
        void showMallExchangeGoodsSuccess();

        void showMallGoodsInfoSuccess(MallListGoodsBean bean);

        void showUserListAddressSuccess(List<ListAddressBean> bean);
    }
}
