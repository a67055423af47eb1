/*
 * Builds the gift view's entry and exit animations for ICustormAnim callers. The entry combines
 * two GiftAnimationUtil fly animators on the target. The exit runs two chained 1500 ms steps that
 * lift the view 100 px while fading it out, and it is already running when returned. Neither
 * method uses the parent view.
 */
package com.brilalia.crystalmarriage.utils.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public class CustormAnim implements ICustormAnim {
    @Override
    public AnimatorSet startAnim(View target, View prent) {
        ObjectAnimator fromLtoR = GiftAnimationUtil.createFlyFromLtoR(target, 1500, 0, 2000, new DecelerateInterpolator());
        // The second leg goes from 0 to -1500, mirroring the first leg's 1500 to 0, and waits 1000
        // ms before starting.
        ObjectAnimator fromRtoL = GiftAnimationUtil.createFlyFromLtoR(target, 0, -1500, 2000, new DecelerateInterpolator());
        fromRtoL.setStartDelay(1000);
        AnimatorSet animatorSet = GiftAnimationUtil.startAnimation(target,
                fromLtoR,
                fromRtoL);
        return animatorSet;


    }

    @Override
    public AnimatorSet endAnim(View target, View prent) {

        return testAnim(target);
    }


    /**
     * Step one moves translationY from 0 to -50 and alpha from 1 to 0.5. Step two continues from
     * -50 to -100 and from 0.5 to 0, so the view ends 100 px up and invisible after 3000 ms.
     */
    public AnimatorSet testAnim(final View target) {
        AnimatorSet animator = null;
        ObjectAnimator anim1 = ObjectAnimator.ofPropertyValuesHolder(
                target,
                PropertyValuesHolder.ofFloat("translationY", 0f, -50f),
                PropertyValuesHolder.ofFloat("alpha", 1f, 0.5f)
        );
        anim1.setStartDelay(0);
        anim1.setDuration(1500);
        ObjectAnimator anim2 = ObjectAnimator.ofPropertyValuesHolder(
                target,
                PropertyValuesHolder.ofFloat("translationY", -50f, -100f),
                PropertyValuesHolder.ofFloat("alpha", 0.5f, 0)
        );
        anim2.setStartDelay(0);
        anim2.setDuration(1500);

        animator = new AnimatorSet();
        // anim2 starts only when anim1 ends, so the two steps form one continuous rise.
        animator.play(anim2).after(anim1);
        // The listener is on the whole set, so the visibility changes follow the set's start
        // and end.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                target.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                target.setVisibility(View.GONE);
            }
        });
        animator.start();

        return animator;
    }

    @Override
    public AnimatorSet comboAnim(View target, View prent, boolean isPlay) {

        return null;
    }


}
