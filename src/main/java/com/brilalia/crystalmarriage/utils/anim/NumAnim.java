/*
 * Pops a number view by scaling X and Y together from 1.6 to 1 over 400 ms, finishing any earlier
 * pop from this instance first.
 */
package com.brilalia.crystalmarriage.utils.anim;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.OvershootInterpolator;

public class NumAnim {

    private Animator lastAnimator = null;

    public void start(View target) {

        if (lastAnimator != null) {
            // Listeners are removed first so that end() fires no callbacks while it snaps the old
            // set to scale 1.
            lastAnimator.removeAllListeners();
            lastAnimator.end();
            lastAnimator.cancel();

        }
        ObjectAnimator nums = ObjectAnimator.ofFloat(target, "scaleX", 1.6f, 1f);
        ObjectAnimator nums1 = ObjectAnimator.ofFloat(target, "scaleY", 1.6f, 1f);

        AnimatorSet set = new AnimatorSet();

        lastAnimator = set;
        set.setDuration(400);
        set.setInterpolator(new OvershootInterpolator());
        set.playTogether(nums, nums1);
        set.start();
    }

}
