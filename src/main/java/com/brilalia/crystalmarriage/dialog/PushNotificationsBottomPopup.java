/*
 * Shows a bottom sheet asking the user to turn on push notifications; the close icon just
 * dismisses it, while tv_kq has CommonUtils request notification permission and then dismisses.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.utils.CommonUtils;

/**
 * 推送消息弹窗
 */
public class PushNotificationsBottomPopup extends BottomPopupView {
    public PushNotificationsBottomPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        iniView();
        iniData();
    }

    private void iniView() {
        findViewById(R.id.iv_close).setOnClickListener(view -> {
            dismiss();
        });
        findViewById(R.id.tv_kq).setOnClickListener(view -> {
            // The permission request is started with this popup's context before the sheet is
            // dismissed.
            CommonUtils.requestNotificationPermission(getContext());
            dismiss();
        });
    }

    private void iniData() {

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.push_notifications_bottom_popup;
    }
}
