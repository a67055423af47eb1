// Stand-in for the IM kit's summary contract (IConversationSummaryProvider): the one-line text of a
// message shown in the conversation list and in notifications.
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;

import io.rong.imlib.model.MessageContent;

public interface IConversationSummaryProvider<T extends MessageContent> {

    /** null 时用默认摘要 */
    Spannable getSummarySpannable(Context context, T content);
}
