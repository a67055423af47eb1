/*
 * Shows a centered reminder card that closes when its lin_kind area is tapped, limited to 90% of
 * the app width.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.brilalia.crystalmarriage.R;

/**
 * 房间内弹框中间位置
 */
public class KindReminderPopup extends CenterPopupView {

    public KindReminderPopup(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.lin_kind).setOnClickListener(view -> {
            dismiss();
        });
    }
    @Override
    protected int getMaxWidth() {
        // Example: an app 1080 pixels wide limits the popup to 972 pixels; the cast drops any
        // fraction.
        return (int) (XPopupUtils.getAppWidth(getContext()) * .9f);
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_kind_reminder;
    }
}
