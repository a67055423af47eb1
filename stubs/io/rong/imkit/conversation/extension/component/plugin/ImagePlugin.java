// Stand-in for the IM kit's image plugin (io.rong.imkit.conversation.extension.component.plugin.ImagePlugin):
// the "图片" button of the input bar. It asks for the storage permission through PermissionCheckUtil
// (so the app's permission listener sees the request; once granted, a second tap goes on), opens the
// system picture picker, and sends each picture picked to the conversation as an ImageMessage
// through IMCenter, so the app's MessageInterceptor sees it.
package io.rong.imkit.conversation.extension.component.plugin;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import io.rong.imkit.IMCenter;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.utils.PermissionCheckUtil;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;

import java.util.ArrayList;
import java.util.List;

public class ImagePlugin implements IPluginModule {
    static final int REQUEST_PICK = 0x0A11;
    private static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE};
    private Conversation.ConversationType conversationType;
    private String targetId;

    @Override
    public Drawable obtainDrawable(Context context) {
        int size = (int) (32 * context.getResources().getDisplayMetrics().density);
        GradientDrawable icon = new GradientDrawable();
        icon.setColor(0xFF6FB6F0);
        icon.setCornerRadius(size / 6f);
        icon.setSize(size, size);
        return icon;
    }

    @Override
    public String obtainTitle(Context context) {
        return "图片";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension, int index) {
        conversationType = extension.getConversationType();
        targetId = extension.getTargetId();
        if (!PermissionCheckUtil.requestPermissions(currentFragment.requireActivity(), PERMISSIONS, REQUEST_PICK)) {
            return;
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        currentFragment.startActivityForResult(pick, REQUEST_PICK);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PICK || resultCode != Activity.RESULT_OK || data == null || targetId == null) {
            return;
        }
        List<Uri> pictures = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                pictures.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            pictures.add(data.getData());
        }
        for (Uri picture : pictures) {
            Message message = Message.obtain(targetId, conversationType, ImageMessage.obtain(picture, picture));
            IMCenter.getInstance().sendMessage(message, null, null, null);
        }
    }
}
