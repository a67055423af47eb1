/*
 * Three static helpers, each building a property animation on a view, starting it and returning
 * it, so callers can cancel it or attach listeners. They keep no state between calls.
 */
package com.brilalia.crystalmarriage.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

/**
 * 红包雨等界面用到的属性动画。返回的动画都已启动。
 */
public class AnimUtil {

    private AnimUtil() {
    }

    /**
     * 提示框从无到有弹出：缩放 0 → 1（略带回弹），同时淡入，400 毫秒
     */
    public static Animator scaleShowRedPacketTip(View view) {
        // Made visible first, so the scale-in is seen even if the view was hidden or gone.
        view.setVisibility(View.VISIBLE);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(view, View.SCALE_X, 0f, 1f),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, 0f, 1f),
                ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f));
        set.setDuration(400);
        // With the overshoot curve the scale briefly passes 1 before settling back at 1.
        set.setInterpolator(new OvershootInterpolator());
        set.start();
        return set;
    }

    /**
     * 无限匀速旋转，每 duration 毫秒转一圈，clockwise 为 false 时逆时针；需由调用方 cancel
     */
    public static ObjectAnimator rotateAnim(View view, long duration, boolean clockwise) {
        // The rotation always restarts from 0, whatever angle the view had before.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ROTATION, 0f, clockwise ? 360f : -360f);
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        // The linear curve keeps the speed constant across repeats; the default curve would slow
        // down and speed up at every lap.
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
        return animator;
    }

    /**
     * 数字跳动：放大到 1.5 倍再缩回，500 毫秒
     */
    public static Animator scaleBlowUp(View view) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 1.5f, 1f),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 1.5f, 1f));
        set.setDuration(500);
        set.start();
        return set;
    }
}
