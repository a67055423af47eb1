/*
 * Binds the ViewPager2 with id vp2 into a TikTokListFragment's mViewPager, and nulls that field on
 * unbind.
 */
package com.brilalia.crystalmarriage.ui.fragment.plaza;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;

public class TikTokListFragment_ViewBinding implements Unbinder {
    private TikTokListFragment target;

    public TikTokListFragment_ViewBinding(TikTokListFragment target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp2, "field 'mViewPager'", ViewPager2.class);
    }

    @Override
    public void unbind() {
        TikTokListFragment target = this.target;
        // Unbinding twice throws, since the first call clears target. mViewPager is null
        // afterwards, so fragment code must not touch it after unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
    }
}
