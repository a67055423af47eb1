/*
 * Adds a "视频通话" entry to the chat input bar. A tap does not start a call here; it posts an event
 * carrying the other user's UserInfo for a subscriber to handle. The entry has a fixed icon and
 * title.
 */
package com.brilalia.crystalmarriage.ui.im.Plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.EventCode;
import com.brilalia.crystalmarriage.utils.EventBusUtils;
import com.brilalia.crystalmarriage.utils.EventMessage;

import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.UserInfo;

/**
 * 私聊输入栏的“视频通话”：把对方的 UserInfo 以事件 1008 交给 ConversationActivity，
 * 由它做实名、余额、权限检查后发起邀请。
 */
public class VideoCallPlugin implements IPluginModule {

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.mipmap.iv_video_mode1);
    }

    @Override
    public String obtainTitle(Context context) {
        return "视频通话";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension, int index) {
        String targetId = extension.getTargetId();
        // Looks up the cached profile of the conversation's other party by target id.
        UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(targetId);
        if (userInfo == null) {
            // When no profile is available, a placeholder is built that uses the target id as both
            // id and name, with an empty portrait URI, so the event never carries null.
            userInfo = new UserInfo(targetId, targetId, Uri.EMPTY);
        }
        // The event is posted even when no subscriber is registered, in which case the tap does
        // nothing visible.
        EventBusUtils.post(new EventMessage<>(EventCode.EVENT_START_VIDEO_CALL, userInfo));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
