/*
 * Declares two anchor-keyed requests, one for the honey index and one to pay with openTimes and
 * productId, and View callbacks that receive a UserHoneyIndexBean and a VipToPayBean.
 */
package com.brilalia.crystalmarriage.contract.live;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.UserHoneyIndexBean;
import com.brilalia.crystalmarriage.core.bean.VipToPayBean;

public interface GuardContract {

    interface Presenter extends AbstractPresenter<View> {

        void getUserHoneyIndex(int anchorId);

        void setUserHoneyToPay(int anchorId,int openTimes,int productId);
    }

    interface View extends AbstractView {

        void showUserHoneyIndexSuccess(UserHoneyIndexBean userHoneyIndexBean);

        void showToPaySuccess(VipToPayBean vipToPayBean);
    }
}
