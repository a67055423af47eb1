// 代替 XPopup 库（com.lxj.xpopup）的 PopupAnimator：自定义弹窗动画（XPopup.Builder.customAnimator）。
// 显示时 targetView 是弹窗的内容容器，依次调用 initAnimator、animateShow；关闭时调用 animateDismiss。
package com.lxj.xpopup.animator;

import android.view.View;

public abstract class PopupAnimator {
    public View targetView;

    public abstract void initAnimator();

    public abstract void animateShow();

    public abstract void animateDismiss();
}
