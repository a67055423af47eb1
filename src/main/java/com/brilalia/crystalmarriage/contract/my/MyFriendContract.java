/*
 * Contract for a friend list: the Presenter loads friends by an int type and removes one by friend
 * id, and the View receives the ListFriendsBean list or a no-argument removal callback.
 */
package com.brilalia.crystalmarriage.contract.my;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.ListFriendsBean;

import java.util.List;

public interface MyFriendContract {

    interface Presenter extends AbstractPresenter<MyFriendContract.View> {
        void getUserListFriends(int type);//好友列表
        void setUserRemoveFriends( int friendId);//好友删除

    }

    interface View extends AbstractView {
        //好友列表
         void showUserListFriendsSuccess(List<ListFriendsBean> list);

        //好友删除
         void showUserRemoveFriendsSuccess();
    }
}
