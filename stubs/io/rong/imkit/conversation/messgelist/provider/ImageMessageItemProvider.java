// Part of the stand-in for the IM kit: the row content of an image message: the picture itself
// (the local file on the sender's side, the media URL on the receiver's), at most 120 dp wide.
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.ViewGroup;
import android.widget.ImageView;

import io.rong.common.RLog;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class ImageMessageItemProvider extends BaseMessageItemProvider<ImageMessage> {

    public ImageMessageItemProvider() {
        mConfig.showContentBubble = false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof ImageMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, ImageMessage content) {
        return new SpannableString("[图片]");
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        ImageView picture = new ImageView(parent.getContext());
        picture.setAdjustViewBounds(true);
        picture.setMaxWidth(dp(parent.getContext(), 120));
        picture.setMaxHeight(dp(parent.getContext(), 160));
        picture.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new ViewHolder(parent.getContext(), picture);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, ImageMessage content,
                                                UiMessage uiMessage, int position, List<UiMessage> list,
                                                IViewProviderListener<UiMessage> listener) {
        Uri picture = content.getLocalPath() != null ? content.getLocalPath() : content.getMediaUrl();
        Bitmap bitmap = null;
        if (picture != null) {
            try (InputStream in = holder.getContext().getContentResolver().openInputStream(picture)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException | RuntimeException e) {
                RLog.e("ImageMessageItemProvider", "load " + picture, e);
            }
        }
        ((ImageView) holder.itemView).setImageBitmap(bitmap);
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, ImageMessage content, UiMessage uiMessage, int position,
                                  List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        return false;
    }
}
