/*
 * Extends the IM kit's message list adapter so each row gets extra handling after the base class
 * binds it. Rows whose message object name is "520:SystemMsg" get both side layouts and the time
 * label hidden. For other senders, an SVGA portrait frame is played over whichever portrait, right
 * or left, is visible. The frame's source is the sender's UserInfo extra string. Both SVGA views
 * stay invisible when there is no extra string or neither portrait shows.
 */
package com.brilalia.crystalmarriage.ui.im.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.component.AppManager;
import com.brilalia.crystalmarriage.utils.SvgaUtils;

import io.rong.imkit.conversation.MessageListAdapter;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.UserInfo;

public class NewMessageListAdapter extends MessageListAdapter {

    public NewMessageListAdapter(IViewProviderListener<UiMessage> viewProviderListener) {
        super(viewProviderListener);
    }

    /**
     * Delegates to the base adapter unchanged; onBindViewHolder reads each row's UiMessage through
     * it.
     */
    @Override
    public UiMessage getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // Runs first so the visibility the base binding gave the two portraits can be read below
        // to pick a side.
        super.onBindViewHolder(viewHolder, position);

        UiMessage message = getItem(position);
        SVGAImageView svga_right = (SVGAImageView) viewHolder.getView(R.id.svga_right);
        SVGAImageView svga_left = (SVGAImageView) viewHolder.getView(R.id.svga_left);
        ImageView rcimage = (ImageView) viewHolder.getView(R.id.rc_right_portrait);
        ImageView rcimage2 = (ImageView) viewHolder.getView(R.id.rc_left_portrait);
        RelativeLayout rela_left = (RelativeLayout) viewHolder.getView(R.id.rela_left);
        RelativeLayout rela_right = (RelativeLayout) viewHolder.getView(R.id.rela_right);

        UserInfo userInfo = message.getUserInfo();

        if (message != null) {
            // Rows with this object name lose both avatar blocks and the timestamp, but the SVGA
            // logic below still runs for them.
            if (message.getMessage().getObjectName().equals("520:SystemMsg")) {
                rela_left.setVisibility(View.GONE);
                rela_right.setVisibility(View.GONE);
                viewHolder.getView(R.id.rc_time).setVisibility(View.GONE);

            }
        }

        // No extra string means no frame: both SVGA views use INVISIBLE, which keeps their layout
        // space.
        if (userInfo == null || TextUtils.isEmpty(userInfo.getExtra())) {
            // A layout without the right-portrait view leaves the SVGA views untouched and ends
            // binding here.
            if (rcimage == null) {
                return;
            }
            svga_right.setVisibility(View.INVISIBLE);
            svga_left.setVisibility(View.INVISIBLE);


        } else {
            if (rcimage == null) {
                return;
            }
            // The visible portrait decides the side, and the other SVGA view is hidden so a
            // recycled row never shows two frames.
            if (rcimage.getVisibility() == View.VISIBLE) {
                svga_right.setVisibility(View.VISIBLE);
                svga_left.setVisibility(View.INVISIBLE);

                // The extra string is handed over as the SVGA source, with AppManager's current
                // activity as context.
                SvgaUtils.setHeadPortrait(AppManager.getAppManager().currentActivity(), svga_right, userInfo.getExtra());
            } else if (rcimage2.getVisibility() == View.VISIBLE) {
                svga_right.setVisibility(View.INVISIBLE);
                svga_left.setVisibility(View.VISIBLE);

                SvgaUtils.setHeadPortrait(AppManager.getAppManager().currentActivity(), svga_left, userInfo.getExtra());
            } else {
                svga_right.setVisibility(View.INVISIBLE);
                svga_left.setVisibility(View.INVISIBLE);

            }

        }

    }
}
