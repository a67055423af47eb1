// Stand-in for the IM cloud SDK's blocked-message report (io.rong.imlib.model.BlockedMessageInfo).
package io.rong.imlib.model;

import io.rong.imlib.IRongCoreEnum;

public class BlockedMessageInfo {
    private final Conversation.ConversationType conversationType;
    private final String targetId;
    private final String blockMsgUId;
    private final IRongCoreEnum.MessageBlockType type;
    private final String extra;

    public BlockedMessageInfo(Conversation.ConversationType conversationType, String targetId, String blockMsgUId,
                              IRongCoreEnum.MessageBlockType type, String extra) {
        this.conversationType = conversationType;
        this.targetId = targetId;
        this.blockMsgUId = blockMsgUId;
        this.type = type;
        this.extra = extra;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getBlockMsgUId() {
        return blockMsgUId;
    }

    public IRongCoreEnum.MessageBlockType getType() {
        return type;
    }

    public String getExtra() {
        return extra;
    }
}
