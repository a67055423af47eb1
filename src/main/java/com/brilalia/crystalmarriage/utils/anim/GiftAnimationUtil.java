/*
 * Builds a horizontal translation animator and starts several animators together as one set on a
 * view.
 */
package com.brilalia.crystalmarriage.utils.anim;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.view.View;

/**
 * 礼物动画的基本动作
 */
public class GiftAnimationUtil {

    /**
     * 沿 X 轴从 start 飞到 end（translationX，像素）
     */
    public static ObjectAnimator createFlyFromLtoR(View target, float start, float end, int duration, TimeInterpolator interpolator) {
        // Animates through setTranslationX, so start and end are offsets from the laid-out
        // position, not screen coordinates.
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "translationX", start, end);
        animator.setInterpolator(interpolator);
        animator.setDuration(duration);
        return animator;
    }

    /**
     * 同时开始各段动画（各段自己的 startDelay 决定先后），返回已开始的动画集
     */
    public static AnimatorSet startAnimation(View target, Animator... animators) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
        // setTarget replaces the target of every child animator with target.
        animatorSet.setTarget(target);
        animatorSet.start();
        return animatorSet;
    }
}
