// Stand-in for the IM cloud SDK's core enums (io.rong.imlib.IRongCoreEnum). The numbers are the
// stand-in's own; callers only compare the constants.
package io.rong.imlib;

public interface IRongCoreEnum {

    enum CoreErrorCode {
        SUCCESS(0, "成功"),
        REJECTED_BY_BLACKLIST(405, "已被对方加入黑名单"),
        NOT_IN_GROUP(22406, "不在该群组中"),
        NOT_IN_CHATROOM(23406, "不在该聊天室中"),
        RC_CHATROOM_NOT_EXIST(23410, "聊天室不存在"),
        KV_KEY_EXIST(23427, "聊天室属性已存在"),
        RC_NOT_CONNECTED(30001, "未连接 IM 服务"),
        PARAMETER_ERROR(33003, "参数错误"),
        RC_MESSAGE_NOT_EXIST(34001, "消息不存在");

        public final int code;
        public final String message;

        CoreErrorCode(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int getValue() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }

    enum ChatRoomDestroyType {
        MANUAL, AUTO
    }

    enum MessageBlockType {
        BLOCK_GLOBAL, BLOCK_CUSTOM, BLOCK_THIRD_PARTY
    }
}
