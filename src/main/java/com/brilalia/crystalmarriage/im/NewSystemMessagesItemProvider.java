/*
 * Renders NewSystemMessages in the RongCloud conversation list as a card with no portrait or
 * bubble. The card shows a type icon and label, the message text, the sent time and an optional
 * link row. The adapter first asks isMessageViewType to claim a message, then
 * onCreateMessageContentViewHolder inflates rc_system_message_item, and
 * bindMessageContentViewHolder fills the card on each bind. Tapping the link row parses extend
 * into a NewMessagesBean and opens a web page, a named activity class or one of five fixed in-app
 * screens chosen by its target page id.
 */
package com.brilalia.crystalmarriage.im;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.NewMessagesBean;
import com.brilalia.crystalmarriage.ui.main.WebViewActivity;
import com.brilalia.crystalmarriage.ui.my.GoldCoinMallActivity;
import com.brilalia.crystalmarriage.ui.my.InviteFriendsActivity;
import com.brilalia.crystalmarriage.ui.my.LiveRechargeVipActivity;
import com.brilalia.crystalmarriage.ui.my.NewMyWalletActivity;
import com.brilalia.crystalmarriage.ui.my.RechargeActivity;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.utils.RongDateUtils;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

import me.codeboy.android.aligntextview.AlignTextView;

public class NewSystemMessagesItemProvider extends BaseMessageItemProvider<NewSystemMessages> {


    /**
     * Adjusts the base class's mConfig before any binding. Read state stays visible, while the
     * portrait and content bubble are hidden, so the inflated layout supplies the whole card
     * appearance.
     */
    public NewSystemMessagesItemProvider() {
        super();
        mConfig.showReadState = true;
        mConfig.showPortrait = false;
        mConfig.showContentBubble = false;

    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        if (messageContent instanceof NewSystemMessages) {
            return true;
        }
        return false;
    }

    @Override
    public Spannable getSummarySpannable(Context context, NewSystemMessages messageContent) {
        // Returning null means this provider supplies no summary text for these messages.
        return null;
    }


    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.rc_system_message_item, viewGroup, false);

        return new ViewHolder(viewGroup.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder baseViewHolder, ViewHolder viewHolder, NewSystemMessages newTMessage, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        ImageView image_xt = (ImageView) baseViewHolder.getView(R.id.image_xt);
        TextView tv_type = (TextView) baseViewHolder.getView(R.id.tv_type);
        AlignTextView tv_content = (AlignTextView) baseViewHolder.getView(R.id.tv_content);
        TextView tv_ck = (TextView) baseViewHolder.getView(R.id.tv_ck);
        RelativeLayout rela_ck = (RelativeLayout) baseViewHolder.getView(R.id.rela_ck);
        tv_content.setText(newTMessage.getContent());
        baseViewHolder.setText(R.id.tv_xt_time, RongDateUtils.getConversationFormatDate(uiMessage.getMessage().getSentTime(), baseViewHolder.getContext()));
        // Event 1 or 3 shows as a system notice with the link row hidden. Every other value,
        // including 0, shows as an income notice with the row visible. The extend check below then
        // overrides that visibility in both cases.
        if (newTMessage.getEvent() == 1 || newTMessage.getEvent() == 3) {
            rela_ck.setVisibility(View.GONE);
            image_xt.setImageResource(R.mipmap.xt_notice);
            tv_type.setText("系统通知");
        } else {
            rela_ck.setVisibility(View.VISIBLE);
            image_xt.setImageResource(R.mipmap.xt_income);
            tv_type.setText("收益通知");
        }
        // A null or empty extend always hides the row, whatever the event. Otherwise extend is
        // parsed with Gson once per bind, and the listener captures the parsed bean.
        if (TextUtils.isEmpty(newTMessage.getExtend())) {
            rela_ck.setVisibility(View.GONE);
        } else {
            rela_ck.setVisibility(View.VISIBLE);
            Gson gson = new Gson();
            NewMessagesBean newMessagesBean = gson.fromJson(newTMessage.getExtend(), NewMessagesBean.class);
            // A fresh listener is set on each bind, replacing the one left on a recycled view by
            // its previous message.
            tv_ck.setOnClickListener(v -> {
                // Gson can yield null, for example for the JSON literal null; the tap then does
                // nothing.
                if (newMessagesBean == null) {
                    return;
                }
                // Target id 0 is a generic link. A non-empty URL opens WebViewActivity with a
                // fixed title, otherwise a non-empty class name is launched by name, and with
                // neither nothing happens. Ids 1 to 5 open fixed screens, and any other id falls
                // through the switch without action.
                switch (newMessagesBean.getTargetPageId()) {
                    case 0:
                        if (TextUtils.isEmpty(newMessagesBean.getTargetPageUrl())) {
                            if (!TextUtils.isEmpty(newMessagesBean.getTargetPageClass())) {
                                Intent intent = new Intent();
                                // The class name is resolved within this context's package, so it
                                // must be a fully qualified activity declared for the app, or
                                // startActivity throws.
                                intent.setClassName(baseViewHolder.getContext(), newMessagesBean.getTargetPageClass());
                                baseViewHolder.getContext().startActivity(intent);
                            }
                        } else {
                            Intent webIntent = new Intent(baseViewHolder.getContext(), WebViewActivity.class);
                            webIntent.putExtra("title", "520婚恋");
                            webIntent.putExtra("url", newMessagesBean.getTargetPageUrl());
                            baseViewHolder.getContext().startActivity(webIntent);
                        }
                        break;
                    case 1://供应充值蓝豆页面 蓝豆
                        Intent intent = new Intent(baseViewHolder.getContext(), RechargeActivity.class);
                        baseViewHolder.getContext().startActivity(intent);
                        break;
                    case 2://供应充值VIP页面 会员
                        Intent vipIntent = new Intent(baseViewHolder.getContext(), LiveRechargeVipActivity.class);
                        baseViewHolder.getContext().startActivity(vipIntent);
                        break;
                    case 3://金币提现页面
                        Intent walletIntent = new Intent(baseViewHolder.getContext(), NewMyWalletActivity.class);
                        baseViewHolder.getContext().startActivity(walletIntent);
                        break;
                    case 4://邀请好友页面
                        Intent inviteIntent = new Intent(baseViewHolder.getContext(), InviteFriendsActivity.class);
                        baseViewHolder.getContext().startActivity(inviteIntent);
                        break;
                    case 5://收益宝箱页面
                        Intent mallIntent = new Intent(baseViewHolder.getContext(), GoldCoinMallActivity.class);
                        baseViewHolder.getContext().startActivity(mallIntent);
                        break;
                }
            });
        }


    }

    @Override
    protected boolean onItemClick(ViewHolder viewHolder, NewSystemMessages newTMessage, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Returning false leaves plain clicks to the base provider's default handling.
        return false;
    }

    @Override
    protected boolean onItemLongClick(ViewHolder viewHolder, NewSystemMessages newTMessage, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Returning false leaves long clicks to the base provider's default handling.
        return false;
    }

}
