// Stand-in for the IM kit's message list item (io.rong.imkit.model.UiMessage): a message with its
// sender's user info.
package io.rong.imkit.model;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

public class UiMessage {
    private final Message message;
    private UserInfo userInfo;

    public UiMessage(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }

    public MessageContent getContent() {
        return message.getContent();
    }

    public int getMessageId() {
        return message.getMessageId();
    }

    /** 发送者的信息：缓存里有则用之，否则为只有 id 的信息 */
    public UserInfo getUserInfo() {
        if (userInfo == null) {
            String senderId = message.getSenderUserId();
            UserInfo cached = RongUserInfoManager.getInstance().getUserInfo(senderId);
            return cached != null ? cached : new UserInfo(senderId, senderId, null);
        }
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
