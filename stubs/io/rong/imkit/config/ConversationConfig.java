// Stand-in for the IM kit's conversation screen settings (io.rong.imkit.config.ConversationConfig):
// message row providers (the app's first, then the kit's image row, the kit's default last), the message multi-select
// actions and the app's click hook.
package io.rong.imkit.config;

import android.content.Context;
import android.text.Spannable;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.DefaultMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.ImageMessageItemProvider;
import io.rong.imkit.feature.forward.ForwardClickActions;
import io.rong.imkit.feature.moreaction.IClickActions;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProvider;
import io.rong.imkit.widget.adapter.ProviderManager;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.List;

public class ConversationConfig {
    private final ProviderManager<UiMessage> providerManager = new ProviderManager<>();
    private final DefaultMessageItemProvider defaultProvider = new DefaultMessageItemProvider();
    private final List<IClickActions> moreClickActions = new ArrayList<>();
    private ConversationClickListener conversationClickListener;

    public ConversationConfig() {
        providerManager.addProvider(new ImageMessageItemProvider());
        providerManager.addProvider(defaultProvider);
        moreClickActions.add(new ForwardClickActions());
    }

    /** 加在已有的前面：后加的先被问到 */
    public void addMessageProvider(BaseMessageItemProvider<?> provider) {
        providerManager.getProviders().add(0, provider);
    }

    public ProviderManager<UiMessage> getMessageListProvider() {
        return providerManager;
    }

    public List<IClickActions> getMoreClickActions() {
        return moreClickActions;
    }

    public void removeMoreClickAction(IClickActions action) {
        moreClickActions.remove(action);
    }

    public ConversationClickListener getConversationClickListener() {
        return conversationClickListener;
    }

    public void setConversationClickListener(ConversationClickListener listener) {
        this.conversationClickListener = listener;
    }

    /** 消息的一行摘要：取画它的 provider 给的，没有时用默认的 */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Spannable getMessageSummary(Context context, MessageContent content) {
        if (content == null) {
            return null;
        }
        for (IViewProvider<UiMessage> provider : providerManager.getProviders()) {
            if (provider instanceof BaseMessageItemProvider) {
                BaseMessageItemProvider p = (BaseMessageItemProvider) provider;
                if (p.isItemViewType(new UiMessage(Message.obtain(null, null, content)))) {
                    Spannable summary = p.getSummarySpannable(context, content);
                    if (summary != null) {
                        return summary;
                    }
                    break;
                }
            }
        }
        return defaultProvider.getSummarySpannable(context, content);
    }
}
