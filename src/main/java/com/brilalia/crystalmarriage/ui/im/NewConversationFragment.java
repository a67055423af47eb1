/*
 * Makes the chat fragment use NewMessageListAdapter in place of the default message list adapter.
 */
package com.brilalia.crystalmarriage.ui.im;

import com.brilalia.crystalmarriage.ui.im.adapter.NewMessageListAdapter;

import io.rong.imkit.conversation.ConversationFragment;
import io.rong.imkit.conversation.MessageListAdapter;

/**
 * 会话界面：消息列表换成 NewMessageListAdapter（系统消息行隐藏头像，头像框动画）
 */
public class NewConversationFragment extends ConversationFragment {

    @Override
    protected MessageListAdapter onResolveAdapter() {
        // Called by the parent fragment to get its adapter; a new adapter bound to this fragment
        // is returned each time.
        return new NewMessageListAdapter(this);
    }
}
