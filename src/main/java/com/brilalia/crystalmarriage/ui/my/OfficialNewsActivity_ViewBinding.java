/*
 * Connects commonTopbar, relHoneymoon and relWarm of an OfficialNewsActivity to views under a root
 * view, and sends clicks on the two rows to onViewClicked. The clickable views are also kept here
 * so unbind can detach their listeners. unbind clears the fields and listeners and throws if it is
 * called twice.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.widget.view.Topbar;

public class OfficialNewsActivity_ViewBinding implements Unbinder {
  private OfficialNewsActivity target;

  private View view7f090700;

  private View view7f090738;

  /**
   * Uses the window's decor view as the root, so the whole activity layout is searched.
   */
  public OfficialNewsActivity_ViewBinding(OfficialNewsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OfficialNewsActivity_ViewBinding(final OfficialNewsActivity target, View source) {
    this.target = target;

    View view;
    target.commonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'commonTopbar'", Topbar.class);
    // Each row becomes a field and a click source at once. Both rows call the same onViewClicked,
    // which switches on the view id. The views are required, so a missing id or a view that is not
    // a RelativeLayout throws.
    view = Utils.findRequiredView(source, R.id.rel_honeymoon, "field 'relHoneymoon' and method 'onViewClicked'");
    target.relHoneymoon = Utils.castView(view, R.id.rel_honeymoon, "field 'relHoneymoon'", RelativeLayout.class);
    view7f090700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_warm, "field 'relWarm' and method 'onViewClicked'");
    target.relWarm = Utils.castView(view, R.id.rel_warm, "field 'relWarm'", RelativeLayout.class);
    view7f090738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * target is nulled first, so a repeated call hits the "Bindings already cleared." check.
   * Listeners are then removed so the rows no longer reference the activity.
   */
  @Override
  public void unbind() {
    OfficialNewsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTopbar = null;
    target.relHoneymoon = null;
    target.relWarm = null;

    view7f090700.setOnClickListener(null);
    view7f090700 = null;
    view7f090738.setOnClickListener(null);
    view7f090738 = null;
  }
}
