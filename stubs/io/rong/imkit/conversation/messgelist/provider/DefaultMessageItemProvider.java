// Part of the stand-in for the IM kit: the row content for every message body no other provider
// takes: its summary as text (a voice message plays when tapped).
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.ViewGroup;
import android.widget.TextView;

import io.rong.imkit.manager.AudioPlayManager;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;
import io.rong.message.CommandMessage;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.util.List;

public class DefaultMessageItemProvider extends BaseMessageItemProvider<MessageContent> {

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return true;
    }

    @Override
    public Spannable getSummarySpannable(Context context, MessageContent content) {
        String text;
        if (content instanceof TextMessage) {
            text = ((TextMessage) content).getContent();
        } else if (content instanceof ImageMessage) {
            text = "[图片]";
        } else if (content instanceof VoiceMessage) {
            text = "[语音] " + ((VoiceMessage) content).getDuration() + "\"";
        } else if (content instanceof HQVoiceMessage) {
            text = "[语音] " + ((HQVoiceMessage) content).getDuration() + "\"";
        } else if (content instanceof CommandMessage) {
            text = "[" + ((CommandMessage) content).getName() + "]";
        } else {
            text = "[消息]";
        }
        return new SpannableString(text == null ? "" : text);
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        int pad = dp(parent.getContext(), 10);
        text.setPadding(pad, pad, pad, pad);
        text.setTextSize(15);
        return new ViewHolder(parent.getContext(), text);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, MessageContent content,
                                                UiMessage uiMessage, int position, List<UiMessage> list,
                                                IViewProviderListener<UiMessage> listener) {
        ((TextView) holder.itemView).setText(getSummarySpannable(holder.getContext(), content));
    }

    /**
     * In this stub the catch-all row plays voice and HQ voice bodies when tapped, whereas in the
     * kit those messages are drawn and played by their own row providers, not by the default one.
     */
    @Override
    protected boolean onItemClick(ViewHolder holder, MessageContent content, UiMessage uiMessage, int position,
                                  List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        if (content instanceof HQVoiceMessage && ((HQVoiceMessage) content).getMediaUrl() != null) {
            AudioPlayManager.getInstance().startPlay(holder.getContext(), ((HQVoiceMessage) content).getMediaUrl(), null);
            return true;
        }
        if (content instanceof VoiceMessage && ((VoiceMessage) content).getUri() != null) {
            AudioPlayManager.getInstance().startPlay(holder.getContext(), ((VoiceMessage) content).getUri(), null);
            return true;
        }
        return false;
    }
}
