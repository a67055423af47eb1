// Stand-in for the IM kit's message row provider (BaseMessageItemProvider): a subclass says which
// message bodies it draws and builds their content view; the base builds the row around it (time
// label, sender portraits left or right, content) in code, and passes clicks to the app's
// ConversationClickListener first.
// Row ids, by the app's resource names: rc_time, rela_left / rc_left_portrait / svga_left,
// rela_right / rc_right_portrait / svga_right (the svga_* frames are SVGAImageViews when that
// library is present).
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.utils.RongDateUtils;
import io.rong.imkit.widget.adapter.IViewProvider;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public abstract class BaseMessageItemProvider<T extends MessageContent>
        implements IViewProvider<UiMessage>, IConversationSummaryProvider<T> {
    private static final String SVGA_VIEW = "com.opensource.svgaplayer.SVGAImageView";
    protected MessageItemProviderConfig mConfig = new MessageItemProviderConfig();

    protected abstract boolean isMessageViewType(MessageContent messageContent);

    protected abstract ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType);

    /**
     * @param holder       内容视图的 holder（onCreateMessageContentViewHolder 所建）
     * @param parentHolder 整行的 holder
     */
    protected abstract void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, T content,
                                                         UiMessage uiMessage, int position, List<UiMessage> list,
                                                         IViewProviderListener<UiMessage> listener);

    protected abstract boolean onItemClick(ViewHolder holder, T content, UiMessage uiMessage, int position,
                                           List<UiMessage> list, IViewProviderListener<UiMessage> listener);

    protected boolean onItemLongClick(ViewHolder holder, T content, UiMessage uiMessage, int position,
                                      List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        return false;
    }

    @Override
    public boolean isItemViewType(UiMessage item) {
        return isMessageViewType(item.getMessage().getContent());
    }

    /** 一行消息的视图 */
    static final class RowHolder extends ViewHolder {
        TextView time;
        View leftBox;
        ImageView leftPortrait;
        View rightBox;
        ImageView rightPortrait;
        FrameLayout content;
        TextView readState;
        ViewHolder contentHolder;

        RowHolder(Context context, View itemView) {
            super(context, itemView);
        }
    }

    /**
     * The row is built in code here, and its ids are looked up by name in the app's resources, so
     * an id the app does not define becomes View.NO_ID. The kit instead inflates its own message
     * item layout.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int pad = dp(context, 8);
        row.setPadding(pad, pad / 2, pad, pad / 2);
        RowHolder holder = new RowHolder(context, row);

        holder.time = new TextView(context);
        holder.time.setId(id(context, "rc_time"));
        holder.time.setGravity(Gravity.CENTER);
        holder.time.setTextSize(12);
        holder.time.setTextColor(Color.GRAY);
        row.addView(holder.time, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout line = new LinearLayout(context);
        line.setOrientation(LinearLayout.HORIZONTAL);
        row.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        RelativeLayout left = portraitBox(context, "rela_left", "svga_left");
        holder.leftBox = left;
        holder.leftPortrait = (ImageView) left.getChildAt(0);
        holder.leftPortrait.setId(id(context, "rc_left_portrait"));
        line.addView(left);

        LinearLayout middle = new LinearLayout(context);
        middle.setOrientation(LinearLayout.VERTICAL);
        holder.content = new FrameLayout(context);
        middle.addView(holder.content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        holder.readState = new TextView(context);
        holder.readState.setTextSize(10);
        holder.readState.setTextColor(Color.GRAY);
        middle.addView(holder.readState);
        LinearLayout.LayoutParams middleParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        middleParams.setMargins(pad, 0, pad, 0);
        line.addView(middle, middleParams);

        RelativeLayout right = portraitBox(context, "rela_right", "svga_right");
        holder.rightBox = right;
        holder.rightPortrait = (ImageView) right.getChildAt(0);
        holder.rightPortrait.setId(id(context, "rc_right_portrait"));
        line.addView(right);

        holder.contentHolder = onCreateMessageContentViewHolder(holder.content, viewType);
        holder.content.addView(holder.contentHolder.itemView);
        return holder;
    }

    private static RelativeLayout portraitBox(Context context, String boxId, String frameId) {
        int size = dp(context, 44);
        RelativeLayout box = new RelativeLayout(context);
        box.setId(id(context, boxId));
        ImageView portrait = new ImageView(context);
        portrait.setScaleType(ImageView.ScaleType.CENTER_CROP);
        portrait.setBackgroundColor(Color.LTGRAY);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        box.addView(portrait, params);
        View frame = newView(context, SVGA_VIEW);
        if (frame != null) {
            frame.setId(id(context, frameId));
            frame.setVisibility(View.INVISIBLE);
            box.addView(frame, new RelativeLayout.LayoutParams(size + dp(context, 12), size + dp(context, 12)));
        }
        return box;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void bindViewHolder(ViewHolder holder, final UiMessage uiMessage, final int position, final List<UiMessage> list,
                               final IViewProviderListener<UiMessage> listener) {
        final RowHolder row = (RowHolder) holder;
        final Context context = row.getContext();
        final Message message = uiMessage.getMessage();
        final T content = (T) message.getContent();
        boolean sent = message.getMessageDirection() == Message.MessageDirection.SEND;
        row.time.setText(RongDateUtils.getConversationFormatDate(message.getSentTime(), context));
        row.leftBox.setVisibility(mConfig.showPortrait && !sent ? View.VISIBLE : View.GONE);
        row.leftPortrait.setVisibility(mConfig.showPortrait && !sent ? View.VISIBLE : View.GONE);
        row.rightBox.setVisibility(mConfig.showPortrait && sent ? View.VISIBLE : View.GONE);
        row.rightPortrait.setVisibility(mConfig.showPortrait && sent ? View.VISIBLE : View.GONE);
        ((LinearLayout.LayoutParams) row.content.getLayoutParams()).gravity =
                !mConfig.showPortrait ? Gravity.CENTER_HORIZONTAL : (sent ? Gravity.END : Gravity.START);
        if (mConfig.showContentBubble) {
            GradientDrawable bubble = new GradientDrawable();
            bubble.setCornerRadius(dp(context, 6));
            bubble.setColor(sent ? 0xFF9EEA6A : Color.WHITE);
            row.content.setBackground(bubble);
        } else {
            row.content.setBackground(null);
        }
        boolean read = sent && message.getSentStatus() == Message.SentStatus.READ;
        row.readState.setText(mConfig.showReadState && sent ? (read ? "已读" : "未读") : "");
        row.readState.setVisibility(mConfig.showReadState && sent ? View.VISIBLE : View.GONE);

        View.OnClickListener portraitClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConversationClickListener click = RongConfigCenter.conversationConfig().getConversationClickListener();
                if (click == null || !click.onUserPortraitClick(context, message.getConversationType(),
                        uiMessage.getUserInfo(), message.getTargetId())) {
                    if (listener != null) {
                        listener.onViewClick(IViewProviderListener.CLICK_PORTRAIT, uiMessage);
                    }
                }
            }
        };
        row.leftPortrait.setOnClickListener(portraitClick);
        row.rightPortrait.setOnClickListener(portraitClick);
        row.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConversationClickListener click = RongConfigCenter.conversationConfig().getConversationClickListener();
                if (click != null && click.onMessageClick(context, v, message)) {
                    return;
                }
                if (!onItemClick(row.contentHolder, content, uiMessage, position, list, listener) && listener != null) {
                    listener.onViewClick(IViewProviderListener.CLICK_CONTENT, uiMessage);
                }
            }
        });
        row.content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ConversationClickListener click = RongConfigCenter.conversationConfig().getConversationClickListener();
                if (click != null && click.onMessageLongClick(context, v, message)) {
                    return true;
                }
                return onItemLongClick(row.contentHolder, content, uiMessage, position, list, listener)
                        || (listener != null && listener.onViewLongClick(IViewProviderListener.CLICK_CONTENT, uiMessage));
            }
        });
        bindMessageContentViewHolder(row.contentHolder, row, content, uiMessage, position, list, listener);
    }

    /** app 资源里这个名字的 id，没有时为 View.NO_ID */
    static int id(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        return id == 0 ? View.NO_ID : id;
    }

    static int dp(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** 按类名建 View（该库存在时），否则为 null */
    static View newView(Context context, String className) {
        try {
            return (View) Class.forName(className).getConstructor(Context.class).newInstance(context);
        } catch (Exception | LinkageError e) {
            return null;
        }
    }
}
