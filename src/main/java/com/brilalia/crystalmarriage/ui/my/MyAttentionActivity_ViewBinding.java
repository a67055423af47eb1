/*
 * Binds the back icon, tab indicator and pager of MyAttentionActivity's layout to its fields and
 * sends back-icon clicks to onViewClicked. The clicked view is kept in its own field so unbind can
 * detach the listener after the target's fields are nulled. Calling unbind a second time throws.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyAttentionActivity_ViewBinding implements Unbinder {
  private MyAttentionActivity target;

  private View mHeadReturnView;

  @UiThread
  public MyAttentionActivity_ViewBinding(MyAttentionActivity target) {
    // Searches from the window's decor view, so the ids may sit anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAttentionActivity_ViewBinding(final MyAttentionActivity target, View source) {
    this.target = target;

    View view;
    // One lookup feeds both the field and the click binding, and the description names both for
    // the error when the view is missing.
    view = Utils.findRequiredView(source, R.id.head_return, "field 'headReturn' and method 'onViewClicked'");
    target.headReturn = Utils.castView(view, R.id.head_return, "field 'headReturn'", ImageView.class);
    mHeadReturnView = view;
    // The debouncing listener ignores repeat taps that arrive before the first has been handled,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.blind_title_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mContentPager = Utils.findRequiredViewAsType(source, R.id.blind_vp_content, "field 'mContentPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAttentionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headReturn = null;
    target.mMagicIndicator = null;
    target.mContentPager = null;

    // The listener holds the activity, so it is removed before the view reference is dropped.
    mHeadReturnView.setOnClickListener(null);
    mHeadReturnView = null;
  }
}
