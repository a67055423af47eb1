/*
 * Pairs a View of three result callbacks with a Presenter typed on that View. getInviteIndex takes
 * no arguments, and its callback gets one InviteIndexBean. The reward and register requests each
 * take an int p, and their callbacks get Lists.
 */
package com.brilalia.crystalmarriage.contract.fragment.my;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.InviteIndexBean;
import com.brilalia.crystalmarriage.core.bean.InviteRegisterBean;
import com.brilalia.crystalmarriage.core.bean.InviteRewardBean;

import java.util.List;

public interface IncomeDetailsContract {

    interface View extends AbstractView {
        void showInviteIndexSuccess(InviteIndexBean data);

        void showInviteRewardSuccess(List<InviteRewardBean> data);

        void showInviteRegisterSuccess(List<InviteRegisterBean> data);
    }

    interface Presenter extends AbstractPresenter<View> {

        void getInviteIndex();

        void getInviteRewardList(int p);

        void getInviteRegisterList(int p);

    }
}
