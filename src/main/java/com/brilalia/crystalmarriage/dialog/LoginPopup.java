/*
 * Centered prompt telling the user an avatar is needed before posting, commenting or taking a mic
 * seat. Cancel only dismisses; confirm starts UserDataActivity from the popup's context and then
 * dismisses.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.ui.my.UserDataActivity;

/**
 * 未上传头像时的提示：前往上传头像后才能发布、评论与上麦
 */
public class LoginPopup extends CenterPopupView {

    public LoginPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_login;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        // 头像在个人资料页上传
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // No new-task flag is set, so the popup's context should be an Activity.
            getContext().startActivity(new Intent(getContext(), UserDataActivity.class));
            dismiss();
        });
    }
}
