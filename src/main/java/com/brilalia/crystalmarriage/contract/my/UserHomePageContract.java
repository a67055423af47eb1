/*
 * Contract for a user's home page: the Presenter loads it by user id and sets follow or blacklist
 * state, each with an int type then the target user id, and the View gets the page, an error call
 * and follow success.
 */
package com.brilalia.crystalmarriage.contract.my;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.HomePageBean;

public interface UserHomePageContract {
    interface Presenter extends AbstractPresenter<UserHomePageContract.View> {
        void getHomePage(int userId);//用户主页数据
        void setUserFollow(int followType, int followUserId);//关注
        void setBlacklist(int blacklistType, int blacklistUserId);//拉黑
    }

    interface View extends AbstractView {
        void showHomePagError();//错误提示
        void showHomePageSuccess(HomePageBean homePage);//显示主页数据
        void showUserFollowSuccess();//关注成功
    }

}
