// Stand-in for the IM kit's conversation list item (io.rong.imkit.conversationlist.model.BaseUiConversation).
package io.rong.imkit.conversationlist.model;

import android.content.Context;

import io.rong.imlib.model.Conversation;

public class BaseUiConversation {
    /** 这一项对应的会话 */
    public Conversation mCore;
    protected Context mContext;

    public BaseUiConversation(Context context, Conversation conversation) {
        this.mContext = context;
        this.mCore = conversation;
    }
}
