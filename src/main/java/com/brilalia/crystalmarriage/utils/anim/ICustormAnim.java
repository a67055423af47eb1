/*
 * Contract for gift view animations: entry, exit and combo, each returning the animator set it
 * builds.
 */
package com.brilalia.crystalmarriage.utils.anim;

import android.animation.AnimatorSet;
import android.view.View;

public interface ICustormAnim {

    AnimatorSet startAnim(View target, View prent);
    AnimatorSet endAnim(View target, View prent);
    AnimatorSet comboAnim(View target, View prent, boolean isPlay);

}
