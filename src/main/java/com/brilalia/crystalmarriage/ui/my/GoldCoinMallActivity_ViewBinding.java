/*
 * ButterKnife binding for GoldCoinMallActivity. The constructor finds the top bar, the tab
 * indicator and the pager by id and stores them in the activity's fields, and unbind nulls them.
 * Binding must happen after the layout is inflated, since each lookup is required.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.widget.view.Topbar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class GoldCoinMallActivity_ViewBinding implements Unbinder {
  private GoldCoinMallActivity target;

  @UiThread
  public GoldCoinMallActivity_ViewBinding(GoldCoinMallActivity target) {
    // Without an explicit root, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoldCoinMallActivity_ViewBinding(GoldCoinMallActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another class; the
    // quoted field name appears in that message.
    target.commonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'commonTopbar'", Topbar.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.blind_title_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mContentPager = Utils.findRequiredViewAsType(source, R.id.blind_vp_content, "field 'mContentPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoldCoinMallActivity target = this.target;
    // Calling unbind twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTopbar = null;
    target.mMagicIndicator = null;
    target.mContentPager = null;
  }
}
