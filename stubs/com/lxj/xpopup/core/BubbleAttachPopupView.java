// 代替 XPopup 库（com.lxj.xpopup）的 BubbleAttachPopupView：在 atView 下方（放不下时上方）显示的气泡弹窗。
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.NonNull;

public class BubbleAttachPopupView extends AttachPopupView {
    private final GradientDrawable bubble = new GradientDrawable();

    public BubbleAttachPopupView(@NonNull Context context) {
        super(context);
        // This stub draws a plain rounded box with no arrow, unlike XPopup's bubble, which has an
        // arrow toward atView.
        bubble.setColor(0xFFFFFFFF);
        bubble.setCornerRadius(6 * context.getResources().getDisplayMetrics().density);
        getPopupContentView().setBackground(bubble);
    }

    public void setBubbleBgColor(int color) {
        bubble.setColor(color);
    }

    @Override
    protected int[] place(int l, int t, int r, int b, int w, int h, int pw, int ph) {
        int x = (l + r) / 2 - w / 2 + popupInfo.offsetX;
        boolean below = ph - b >= h + popupInfo.offsetY || ph - b >= t;
        int y = below ? b + popupInfo.offsetY : t - h - popupInfo.offsetY;
        return new int[]{x, y};
    }
}
