/*
 * Binds the top bar and the verify button of RealNameAuthenticationActivity and routes button
 * clicks to onViewClicked. The button is also kept in view7f09010e so unbind can detach its
 * listener. unbind nulls target first, so a second call throws IllegalStateException.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.widget.view.Topbar;

public class RealNameAuthenticationActivity_ViewBinding implements Unbinder {
  private RealNameAuthenticationActivity target;

  /**
   * Holds the button after binding so unbind can remove its click listener.
   */
  private View view7f09010e;

  public RealNameAuthenticationActivity_ViewBinding(RealNameAuthenticationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RealNameAuthenticationActivity_ViewBinding(final RealNameAuthenticationActivity target,
      View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    // Fetched untyped first because the listener goes on this view. castView then checks that it
    // is a Button and fails with a message naming the field.
    view = Utils.findRequiredView(source, R.id.butt_rz, "field 'buttRz' and method 'onViewClicked'");
    target.buttRz = Utils.castView(view, R.id.butt_rz, "field 'buttRz'", Button.class);
    view7f09010e = view;
    // Butter Knife's debouncing listener filters rapid repeat clicks before doClick. The activity
    // also applies its own ClickUtils check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RealNameAuthenticationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.buttRz = null;

    // Removing the listener drops its captured reference to the activity.
    view7f09010e.setOnClickListener(null);
    view7f09010e = null;
  }
}
