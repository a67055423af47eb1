/*
 * Connects a search by a single string id to a view callback that receives a list of
 * ConditionalSearchBean results, the same bean that conditional search returns.
 */
package com.brilalia.crystalmarriage.contract.main;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.ConditionalSearchBean;

import java.util.List;

public interface PreciseSearchContract {
    interface Presenter extends AbstractPresenter<View> {
        void getPreciseSearchList(String id);
    }

    interface View extends AbstractView {
        void showPreciseSearchListSuccess(List<ConditionalSearchBean> bean);
    }
}
