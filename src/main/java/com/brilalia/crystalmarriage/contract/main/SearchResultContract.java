package com.brilalia.crystalmarriage.contract.main;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.ConditionalSearchBean;

import java.util.List;

public interface SearchResultContract {
    interface Presenter extends AbstractPresenter<View> {
        /**
         * The age range runs from min_age to mxa_age, and page and limit control paging. Results
         * share ConditionalSearchBean with precise search.
         */
        void getConditionalSearchList(int gender, int min_age, int mxa_age, String city, int page, int limit);
    }

    interface View extends AbstractView {
        void showConditionalSearchListSuccess(List<ConditionalSearchBean> bean);
    }
}
