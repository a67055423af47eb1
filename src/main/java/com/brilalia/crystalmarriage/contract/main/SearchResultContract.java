package com.brilalia.crystalmarriage.contract.main;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.ConditionalSearchBean;

import java.util.List;

public interface SearchResultContract {
    interface Presenter extends AbstractPresenter<View> {
        /**
         * The age range runs from age_min to age_max, and page controls paging. Results
         * share ConditionalSearchBean with precise search.
         */
        void getConditionalSearchList(int age_min, int age_max, int salary, String area, int gender, int page);
    }

    interface View extends AbstractView {
        void showConditionalSearchListSuccess(List<ConditionalSearchBean> bean);
    }
}
