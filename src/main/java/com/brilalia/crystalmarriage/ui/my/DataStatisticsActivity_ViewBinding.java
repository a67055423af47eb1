/*
 * Wires three views of a DataStatisticsActivity into its fields and releases them again. The
 * two-argument constructor looks up the top bar, the indicator and the view pager by resource id
 * inside source. The lookup throws if an id is absent or the view has another type. The
 * one-argument form uses the activity window's decor view as source. unbind nulls those fields and
 * may run only once.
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

public class DataStatisticsActivity_ViewBinding implements Unbinder {
  private DataStatisticsActivity target;

  @UiThread
  public DataStatisticsActivity_ViewBinding(DataStatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DataStatisticsActivity_ViewBinding(DataStatisticsActivity target, View source) {
    this.target = target;

    target.mCommonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'mCommonTopbar'", Topbar.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.blind_title_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.blind_vp_content, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataStatisticsActivity target = this.target;
    // Because target is cleared before the fields, a second unbind call fails here instead of
    // silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTopbar = null;
    target.magicIndicator = null;
    target.mViewPager = null;
  }
}
