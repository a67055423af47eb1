/*
 * Finds the back image, tab indicator and view pager of a MyGuardianActivity and stores them in
 * the activity's fields. Clicks on the back image are routed to onViewClicked. unbind clears the
 * fields and removes that click listener.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyGuardianActivity_ViewBinding implements Unbinder {
  private MyGuardianActivity target;

  /**
   * Kept separately so unbind can still reach the view to remove its listener after the activity's
   * field is nulled.
   */
  private View headReturnView;

  @UiThread
  public MyGuardianActivity_ViewBinding(MyGuardianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyGuardianActivity_ViewBinding(final MyGuardianActivity target, View source) {
    this.target = target;

    View view;
    // Fetched once as a plain View so the same object serves the typed field, this reference and
    // the listener.
    view = Utils.findRequiredView(source, R.id.head_return, "field 'headReturn' and method 'onViewClicked'");
    target.headReturn = Utils.castView(view, R.id.head_return, "field 'headReturn'", ImageView.class);
    headReturnView = view;
    // DebouncingOnClickListener ignores further clicks until a posted reset runs on the main
    // thread, so a quick double tap calls onViewClicked only once.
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
  public void unbind() {
    MyGuardianActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headReturn = null;
    target.mMagicIndicator = null;
    target.mContentPager = null;

    // Uses the private reference, since target.headReturn was nulled just above.
    headReturnView.setOnClickListener(null);
    headReturnView = null;
  }
}
