/*
 * Shows a centered popup with two images. Tapping the open image shows a full-screen red package
 * popup over a dark shadow and then dismisses this popup, and tapping the clear image only
 * dismisses it.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.brilalia.crystalmarriage.R;

public class StartDoorRedPopup extends CenterPopupView {
    public StartDoorRedPopup(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        iniView();
    }

    private void iniView() {
        findViewById(R.id.imgs_open).setOnClickListener(v -> {
            RedPackageFullScreenPopup redPackage = new RedPackageFullScreenPopup(getContext());
            new XPopup.Builder(getContext())
                    .shadowBgColor(Color.parseColor("#CC000000"))
                    .isLightStatusBar(true)
                    .asCustom(redPackage)
                    .show();
            // Dismissing after the show call lets this popup close while the full-screen popup
            // takes its place.
            dismiss();
        });
        findViewById(R.id.imgs_clear).setOnClickListener(v -> dismiss());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_start_door_red;
    }
}
