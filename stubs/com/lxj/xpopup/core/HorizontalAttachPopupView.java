// 代替 XPopup 库（com.lxj.xpopup）的 HorizontalAttachPopupView：在 atView 左侧或右侧（空间大的一侧）显示的弹窗。
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

public class HorizontalAttachPopupView extends AttachPopupView {

    public HorizontalAttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int[] place(int l, int t, int r, int b, int w, int h, int pw, int ph) {
        int y = (t + b) / 2 - h / 2 + popupInfo.offsetY;
        int x = pw - r >= l ? r + popupInfo.offsetX : l - w - popupInfo.offsetX;
        return new int[]{x, y};
    }
}
