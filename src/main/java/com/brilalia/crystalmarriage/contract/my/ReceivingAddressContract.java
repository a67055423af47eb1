/*
 * Contract for a shipping address list: the Presenter loads all addresses with no arguments and
 * sets a default or removes one by address id, and the View has a callback for each request.
 */
package com.brilalia.crystalmarriage.contract.my;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.ListAddressBean;

import java.util.List;

public interface ReceivingAddressContract {
    interface Presenter extends AbstractPresenter<ReceivingAddressContract.View> {
        void getUserListAddress();

        void setUserDefaultAddr(int addrId);

        void setUserRemoveAddr(int addrId);
    }

    interface View extends AbstractView {
        void showUserListAddressSuccess(List<ListAddressBean> listAddress);

        void showUserDefaultAddrSuccess();

        void showUserRemoveAddrSuccess();
    }
}
