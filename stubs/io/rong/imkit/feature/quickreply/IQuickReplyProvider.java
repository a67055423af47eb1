// Stand-in for the IM kit's quick reply source (io.rong.imkit.feature.quickreply.IQuickReplyProvider).
package io.rong.imkit.feature.quickreply;

import io.rong.imlib.model.Conversation;

import java.util.List;

public interface IQuickReplyProvider {

    List<String> getPhraseList(Conversation.ConversationType conversationType);
}
