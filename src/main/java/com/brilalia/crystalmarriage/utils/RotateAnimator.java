/*
 * Animates an XPopup target view in and out with a combined spin, scale and fade, each direction
 * lasting DURATION.
 */
package com.brilalia.crystalmarriage.utils;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.OvershootInterpolator;

import com.lxj.xpopup.animator.PopupAnimator;

/**
 * 弹窗的旋转动画：显示时从缩小、倾斜、透明旋转到正常大小，消失时反向旋转缩小。
 */
public class RotateAnimator extends PopupAnimator {

    /**
     * 动画时长（毫秒）
     */
    private static final long DURATION = 400;

    @Override
    public void initAnimator() {
        // Sets the collapsed, invisible, rotated starting state that animateShow animates away
        // from.
        targetView.setScaleX(0f);
        targetView.setScaleY(0f);
        targetView.setAlpha(0f);
        targetView.setRotation(360f);
    }

    @Override
    public void animateShow() {
        // The overshoot tension of 1 lets the scale run slightly past 1 before it settles.
        targetView.animate()
                .rotation(0f)
                .scaleX(1f)
                .scaleY(1f)
                .alpha(1f)
                .setInterpolator(new OvershootInterpolator(1f))
                .setDuration(DURATION)
                .start();
    }

    @Override
    public void animateDismiss() {
        // Accelerates into the collapsed state, the reverse of the show path.
        targetView.animate()
                .rotation(360f)
                .scaleX(0f)
                .scaleY(0f)
                .alpha(0f)
                .setInterpolator(new AccelerateInterpolator())
                .setDuration(DURATION)
                .start();
    }
}
