/*
 * Declares add and edit address requests with the same fields, edit adding an address_id, while
 * the view exposes only one success callback, named for adding.
 */
package com.brilalia.crystalmarriage.contract.my;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;

public interface AddAddressContract {
    interface Presenter extends AbstractPresenter<View> {
        /**
         * isDefault is passed as an int flag rather than a boolean.
         */
        void  setUserAddAddress(String name,String phone,String realm,String city,String area,String info,int isDefault);

        void setUserEditAddress(int address_id,String name,String telephone,String realm,String city,String area,String info,int isDefault);
    }

    interface View extends AbstractView {
        void showUserAddAddressSuccess();
    }
}
