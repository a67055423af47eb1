/*
 * Declares a paged ranking request by targetId and page, and a View callback that takes one
 * UserHoneyRankingListBean rather than a list.
 */
package com.brilalia.crystalmarriage.contract.live;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.UserHoneyRankingListBean;

public interface GuardianListContract {

    interface Presenter extends AbstractPresenter<View> {

        void getUserHoneyRankingList(int targetId,int page);
    }

    interface  View extends AbstractView {

        void showUserHoneyRankingListSuccess(UserHoneyRankingListBean userHoneyRankingListBean);
    }
}
