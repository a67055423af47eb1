// Stand-in for the IM kit's conversation list data hook (io.rong.imkit.config.DataProcessor): the
// conversations of supportedTypes() pass through filtered() before they are listed, and the types
// for which isGathered() is true are shown as one entry.
package io.rong.imkit.config;

import io.rong.imlib.model.Conversation;

import java.util.List;

public interface DataProcessor<T> {

    Conversation.ConversationType[] supportedTypes();

    List<T> filtered(List<T> data);

    boolean isGathered(Conversation.ConversationType type);
}
