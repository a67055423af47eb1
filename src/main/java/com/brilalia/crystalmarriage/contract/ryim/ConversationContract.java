/*
 * Declares the View and Presenter pair for a conversation. The Presenter can check friendship with
 * a user, report a daily task, request chat data and run a chat room check, and each call takes at
 * most one int. Results return through matching View callbacks, and the chat room check reports
 * success with no data.
 */
package com.brilalia.crystalmarriage.contract.ryim;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.HandleDailyTaskBean;
import com.brilalia.crystalmarriage.core.bean.IsFriendsBean;
import com.brilalia.crystalmarriage.core.bean.MessageChat;

public interface ConversationContract {
    interface View extends AbstractView {

        void showUserIsFriendsSuccess(IsFriendsBean IsFriendsBean);

        void showTaskHandleDailyTaskSuccess(HandleDailyTaskBean handleDailyTaskBean);

        void showMessageChatSuccess(MessageChat messageChat);

        void showMsgChatRoomCheckSuccess();
    }

    interface Presenter extends AbstractPresenter<View> {

        void getUserIsFriends(int paramInt);

        void setTaskHandleDailyTask();

        void setMessageChat(int paramInt);

        void MsgChatRoomCheck(int paramInt);
    }
}
