/*
 * Looks up RevenueDetailsActivity's top bar, two tab TextViews and fragment container by id, and
 * routes clicks on both tabs to its onViewClicked. The two tab views are also kept here, so that
 * unbind can detach their listeners after it clears the activity's fields.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.widget.view.Topbar;

public class RevenueDetailsActivity_ViewBinding implements Unbinder {
  private RevenueDetailsActivity target;

  /**
   * The tab views are held separately because their fields on target are nulled first in unbind,
   * yet the views are still needed to remove their listeners.
   */
  private View incomeView;

  private View withdrawalView;

  public RevenueDetailsActivity_ViewBinding(RevenueDetailsActivity target) {
    // The decor view is only a valid lookup root after the activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  public RevenueDetailsActivity_ViewBinding(final RevenueDetailsActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    View view;
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_income, "field 'tvIncome' and method 'onViewClicked'");
    target.tvIncome = Utils.castView(view, R.id.tv_income, "field 'tvIncome'", TextView.class);
    incomeView = view;
    // DebouncingOnClickListener drops a click that follows another within the same frame, so a
    // fast double tap on a tab triggers a single switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdrawal, "field 'tvWithdrawal' and method 'onViewClicked'");
    target.tvWithdrawal = Utils.castView(view, R.id.tv_withdrawal, "field 'tvWithdrawal'", TextView.class);
    withdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both tabs share one handler, which branches on the clicked view's id.
        target.onViewClicked(clicked);
      }
    });
    target.frameView = Utils.findRequiredViewAsType(source, R.id.frame_view, "field 'frameView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    RevenueDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tvIncome = null;
    target.tvWithdrawal = null;
    target.frameView = null;

    // Listeners are removed so the views no longer hold the activity through the anonymous
    // listeners after unbind.
    incomeView.setOnClickListener(null);
    incomeView = null;
    withdrawalView.setOnClickListener(null);
    withdrawalView = null;
  }
}
