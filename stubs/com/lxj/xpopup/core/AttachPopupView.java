// 代替 XPopup 库（com.lxj.xpopup）的 AttachPopupView：依附于 atView 显示的弹窗的共同部分。
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

public abstract class AttachPopupView extends BasePopupView {

    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected LayoutParams createContentLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
    }

    /** 按锚点（相对本遮罩的坐标）和内容大小算出内容左上角。 */
    protected abstract int[] place(int anchorLeft, int anchorTop, int anchorRight, int anchorBottom,
                                   int width, int height, int parentWidth, int parentHeight);

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View content = getPopupContentView();
        View anchor = popupInfo == null ? null : popupInfo.atView;
        // Without an atView the content stays at the top-left corner in this stub; XPopup instead
        // throws when neither atView nor a touch point is set before show.
        if (anchor == null || content.getParent() != this) return;
        int[] a = new int[2];
        int[] me = new int[2];
        anchor.getLocationInWindow(a);
        getLocationInWindow(me);
        int ax = a[0] - me[0];
        int ay = a[1] - me[1];
        int w = content.getMeasuredWidth();
        int h = content.getMeasuredHeight();
        int pw = right - left;
        int ph = bottom - top;
        int[] p = place(ax, ay, ax + anchor.getWidth(), ay + anchor.getHeight(), w, h, pw, ph);
        int x = Math.max(0, Math.min(p[0], pw - w));
        int y = Math.max(0, Math.min(p[1], ph - h));
        content.layout(x, y, x + w, y + h);
    }
}
