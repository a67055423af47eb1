/*
 * Pairs a View of result callbacks with a Presenter typed on that View. The Presenter's requests
 * take int arguments, and browse deduction is the only request with a separate error callback on
 * the View.
 */
package com.brilalia.crystalmarriage.contract.fragment.home;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.ListBean;
import com.brilalia.crystalmarriage.core.bean.RecommendBean;

public interface HomeContract {

    interface View extends AbstractView {
        void showProfileSyncSuccess();
        void showRecommendSuccess(ListBean<RecommendBean> data);

        /**
         * Takes userId and auth, while setBrowseDeduction takes hide_users and accountType.
         */
        void showBrowseDeductionSuccess(int userId,int auth);
        void showBrowseDeductionErr();

        void showUserFollowSuccess();
    }

    interface Presenter extends AbstractPresenter<View> {
        void getEntranceInit();
        void getRecommend(int page,int cityCode);

        void setBrowseDeduction(int hide_users,int accountType);

        void setUserFollow(int userId,int type);

    }
}
