/*
 * Binds a conversation-list row with the IM kit's default binding and then shows or hides an SVGA
 * frame view for it. The frame depends on the extra string in the cached user info of the row's
 * target.
 */
package com.brilalia.crystalmarriage.im;

import android.text.TextUtils;
import android.view.View;

import com.opensource.svgaplayer.SVGAImageView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.MyApplication;
import com.brilalia.crystalmarriage.utils.SvgaUtils;

import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.provider.BaseConversationProvider;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.UserInfo;

import java.util.List;

/**
 * 会话列表项，按用户 extra 显示 SVGA 头像框
 */
public class CustomConversationProvider extends BaseConversationProvider {
    @Override
    public void bindViewHolder(final ViewHolder parent, BaseUiConversation data, int position, List<BaseUiConversation> list, IViewProviderListener<BaseUiConversation> listener) {
        // The default binding runs first, so the row's standard views are filled before the frame
        // view is adjusted.
        super.bindViewHolder(parent, data, position, list, listener);
        SVGAImageView svga = parent.getView(R.id.svga_img);
        String targetId = data.mCore.getTargetId();
        // Uses the user-info cache only, so a target whose profile is not cached yet gets no frame
        // on this bind.
        UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(targetId);

        // With no cached user info the frame view is hidden and its animation stopped, so a
        // reused holder does not keep the last row's frame.
        if(userInfo == null){
            svga.stopAnimation();
            svga.setVisibility(View.INVISIBLE);
            return;
        }
        if(TextUtils.isEmpty(userInfo.getExtra())){
            // INVISIBLE keeps the view's space in the row layout, which GONE would not.
            svga.setVisibility(View.INVISIBLE);
        }else{
            svga.setVisibility(View.VISIBLE);
            // The application context is used, and the extra string is handed unchanged to
            // SvgaUtils to load onto the view.
            SvgaUtils.setHeadPortrait(MyApplication.getInstance(),svga,userInfo.getExtra());
        }
    }
}
