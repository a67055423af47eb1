/*
 * Pairs a View with a Presenter typed on that View, for a List of UserFollowListBean and a follow
 * action. The follow callback takes no arguments.
 */
package com.brilalia.crystalmarriage.contract.fragment.my;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.UserFollowListBean;

import java.util.List;

public interface MyAttentionFragmentContract {

    interface View extends AbstractView {
        void showUserFollowListSuccess(List<UserFollowListBean> data);

        void showUserFollowSuccess();
    }

    interface Presenter extends AbstractPresenter<View> {

        /**
         * type comes before page here, while getRecommend takes page first.
         */
        void getUserFollowList(int type,int page);

        /**
         * The second argument is named t here but type in HomeContract's setUserFollow.
         */
        void setUserFollow(int userId,int t);
    }
}
