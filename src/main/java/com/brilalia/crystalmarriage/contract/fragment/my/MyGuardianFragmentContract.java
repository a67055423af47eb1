/*
 * Pairs a View with a Presenter typed on that View. getHoneyList takes type then page, and
 * showHoneyListSuccess gets a List of UserHoneyListBean. setUserHoneyCancel takes a honeyId, and
 * its callback takes no arguments.
 */
package com.brilalia.crystalmarriage.contract.fragment.my;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.UserHoneyListBean;

import java.util.List;

public interface MyGuardianFragmentContract {

    interface View extends AbstractView {
        void showHoneyListSuccess(List<UserHoneyListBean> data);

        void showUserHoneyCancelSuccess();
    }

    interface Presenter extends AbstractPresenter<View> {

        void getHoneyList(int type,int page);

        void setUserHoneyCancel(int honeyId);
    }
}
