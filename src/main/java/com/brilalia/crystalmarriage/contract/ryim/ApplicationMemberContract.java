/*
 * Declares the View and Presenter pair for group applications. Each Presenter method takes two int
 * parameters, and the list, approve and reject results return through matching View callbacks.
 * Only the list callback carries data, as a List of Applicationbean.
 */
package com.brilalia.crystalmarriage.contract.ryim;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.Applicationbean;

import java.util.List;

public interface ApplicationMemberContract {
    interface View extends AbstractView {
        void showGroupApplicationSuccess(List<Applicationbean> applicationbeans);

        void showGroupApproveSuccess();

        void showGroupRejectSuccess();
    }

    interface Presenter extends AbstractPresenter<View> {

        void getGroupApplicationList(int paramInt1, int paramInt2);

        void setGroupApprove(int paramInt1, int paramInt2);

        void setGroupReject(int paramInt1, int paramInt2);
    }
}
