/*
 * Loads the gift entry and exit animations from resources, cast to the types their resources are
 * expected to hold.
 */
package com.brilalia.crystalmarriage.utils.anim;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;

import com.brilalia.crystalmarriage.R;

public class AnimUtils {

    public static Animation getInAnimation(Context com){
        // gift_in must have a translate root, or this cast throws ClassCastException.
        return (TranslateAnimation) AnimationUtils.loadAnimation(com, R.anim.gift_in);
    }

    public static AnimationSet getOutAnimation(Context com){
        return (AnimationSet) AnimationUtils.loadAnimation(com, R.anim.gift_out);
    }

}
