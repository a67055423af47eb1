/*
 * Draws CallSTerminateMessage entries in a conversation as one line of text in
 * rc_call_end_message_item, and shows them as "[视频通话]" in the conversation list summary. The text
 * depends on the message's type code and on whether the record belongs to the caller's side.
 */
package com.brilalia.crystalmarriage.ui.im.Plugin;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.im.CallSTerminateMessage;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

/**
 * 会话里的视频通话记录（CallSTerminateMessage）。
 * type：1 主叫取消，2 无应答，3 被叫拒绝，4 通话结束（time 为通话时长）；
 * direction：MO 主叫一方的记录，MT 被叫一方的记录。
 */
public class CallEndMessageItemProvider extends BaseMessageItemProvider<CallSTerminateMessage> {

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // Only messages of this class are handled by this provider; other content goes to other
        // providers.
        return messageContent instanceof CallSTerminateMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, CallSTerminateMessage callSTerminateMessage) {
        // The summary is fixed and does not depend on type or direction.
        return new SpannableString("[视频通话]");
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false so the list can attach the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rc_call_end_message_item, viewGroup, false);
        return new ViewHolder(viewGroup.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder baseViewHolder, ViewHolder viewHolder, CallSTerminateMessage message, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Only tv_content is filled; the second holder and the other arguments are not used.
        baseViewHolder.setText(R.id.tv_content, getContent(message));
    }

    private String getContent(CallSTerminateMessage message) {
        // Any direction other than "MO", including null, is treated as the callee side. For
        // example, type 2 with direction "MT" shows "未接听".
        boolean caller = "MO".equals(message.getDirection());
        switch (message.getType()) {
            case 1:
                return caller ? "已取消" : "对方已取消";
            case 2:
                return caller ? "对方无应答" : "未接听";
            case 3:
                return caller ? "对方已拒绝" : "已拒绝";
            case 4:
                // The duration is appended exactly as getTime returns it, with no formatting.
                return "通话时长 " + message.getTime();
            default:
                // Unknown type codes fall back to a generic label instead of failing.
                return "视频通话";
        }
    }

    @Override
    protected boolean onItemClick(ViewHolder viewHolder, CallSTerminateMessage message, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Returning false leaves clicks unconsumed, so the list's default click handling still
        // applies.
        return false;
    }
}
