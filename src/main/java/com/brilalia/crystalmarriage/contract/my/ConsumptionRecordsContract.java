/*
 * Fetches account detail records by page number and passes them to the view as a list of
 * AccountDetailsBean entries.
 */
package com.brilalia.crystalmarriage.contract.my;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.AccountDetailsBean;

import java.util.List;

public interface ConsumptionRecordsContract {


    interface Presenter extends AbstractPresenter<View> {
        void getAccountDetails(int page);
    }

    interface View extends AbstractView {
        void showAccountDetailSuccess(List<AccountDetailsBean> bean);
    }
}
