/*
 * Assigns MyCardBagActivity's top bar, tab indicator and pager fields from the inflated layout,
 * throwing if any id is missing, and nulls them again on unbind. It sets no click listeners,
 * because the activity wires its own callbacks in initEventAndData.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.widget.view.Topbar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyCardBagActivity_ViewBinding implements Unbinder {
  private MyCardBagActivity target;

  public MyCardBagActivity_ViewBinding(MyCardBagActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCardBagActivity_ViewBinding(MyCardBagActivity target, View source) {
    this.target = target;

    target.commonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'commonTopbar'", Topbar.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.blind_title_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mContentPager = Utils.findRequiredViewAsType(source, R.id.blind_vp_content, "field 'mContentPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyCardBagActivity target = this.target;
    // Unbinding twice throws, since the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTopbar = null;
    target.mMagicIndicator = null;
    target.mContentPager = null;
  }
}
