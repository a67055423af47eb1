/*
 * Connects PlazaFragment's view fields and its release-button handler to the inflated layout, and
 * disconnects them again. The constructor finds each view by id and fails when a required view is
 * missing or has the wrong type. It routes release-button clicks to onViewClicked. unbind clears
 * the fields and the click listener and may run only once per binding.
 */
package com.brilalia.crystalmarriage.ui.fragment.plaza;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PlazaFragment_ViewBinding implements Unbinder {
  private PlazaFragment target;

  /**
   * Held here so that unbind can remove the click listener after the target's field has been set
   * to null.
   */
  private View tvReleaseView;

  @UiThread
  public PlazaFragment_ViewBinding(PlazaFragment target, View source) {
    this.target = target;

    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.blind_title_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_release, "field 'tvRelease' and method 'onViewClicked'");
    target.tvRelease = Utils.castView(view, R.id.tv_release, "field 'tvRelease'", TextView.class);
    tvReleaseView = view;
    // The DebouncingOnClickListener passes only one click through to onViewClicked when several
    // arrive together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mContentPager = Utils.findRequiredViewAsType(source, R.id.blind_vp_content, "field 'mContentPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlazaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind reaches the IllegalStateException
    // above.
    this.target = null;

    target.mMagicIndicator = null;
    target.tvRelease = null;
    target.mContentPager = null;

    // Removing the listener stops the button from holding a reference back to the fragment's
    // handler.
    tvReleaseView.setOnClickListener(null);
    tvReleaseView = null;
  }
}
