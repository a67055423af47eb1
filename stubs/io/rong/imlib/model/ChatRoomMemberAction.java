// Stand-in for the IM cloud SDK's chat room join/quit event (io.rong.imlib.model.ChatRoomMemberAction).
package io.rong.imlib.model;

public class ChatRoomMemberAction {

    public enum ChatRoomMemberActionType {
        CHAT_ROOM_MEMBER_QUIT, CHAT_ROOM_MEMBER_JOIN
    }

    private final String userId;
    private final ChatRoomMemberActionType action;

    public ChatRoomMemberAction(String userId, ChatRoomMemberActionType action) {
        this.userId = userId;
        this.action = action;
    }

    public String getUserId() {
        return userId;
    }

    public ChatRoomMemberActionType getChatRoomMemberAction() {
        return action;
    }
}
