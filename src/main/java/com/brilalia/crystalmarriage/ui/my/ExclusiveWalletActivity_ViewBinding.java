/*
 * Binds the ExclusiveWalletActivity's views to its fields and connects its four clickable views to
 * onBindClick. The constructor finds each required view by resource id inside source and throws if
 * one is missing or has the wrong type. For each clickable view it keeps a reference in a view
 * field so unbind can detach the listener later. The one-argument constructor takes the activity
 * window's decor view as source. unbind nulls every bound field, removes the four listeners and
 * may be called only once.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.widget.view.Topbar;

public class ExclusiveWalletActivity_ViewBinding implements Unbinder {
  private ExclusiveWalletActivity target;

  /**
   * Kept only so unbind can remove the click listener. The four view fields hold the income row,
   * the record row, the this-month tab and the last-month tab, in that order.
   */
  private View view778;

  private View view793;

  private View view920;

  private View view889;

  @UiThread
  public ExclusiveWalletActivity_ViewBinding(ExclusiveWalletActivity target) {
    // Delegates with the decor view, so the activity's layout must already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExclusiveWalletActivity_ViewBinding(ExclusiveWalletActivity target, View source) {
    this.target = target;

    target.mCommonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'mCommonTopbar'", Topbar.class);
    target.mTvVotes = Utils.findRequiredViewAsType(source, R.id.tv_votes, "field 'mTvVotes'", TextView.class);
    // The view is fetched untyped first so the same reference can be cast into the field, stored
    // for unbind and given a click listener.
    View view = Utils.findRequiredView(source, R.id.re_income, "field 'mReIncome' and method 'onBindClick'");
    target.mReIncome = Utils.castView(view, R.id.re_income, "field 'mReIncome'", RelativeLayout.class);
    view778 = view;
    // ButterKnife's DebouncingOnClickListener ignores repeat clicks that arrive before the main
    // thread has processed the first. doClick passes the clicked view on so onBindClick can switch
    // on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_record, "field 'mReRecord' and method 'onBindClick'");
    target.mReRecord = Utils.castView(view, R.id.re_record, "field 'mReRecord'", RelativeLayout.class);
    view793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.mTvTodayDuration = Utils.findRequiredViewAsType(source, R.id.tv_today_duration, "field 'mTvTodayDuration'", TextView.class);
    target.mTvTodayIncome = Utils.findRequiredViewAsType(source, R.id.tv_today_income, "field 'mTvTodayIncome'", TextView.class);
    target.mTvWarnLm = Utils.findRequiredViewAsType(source, R.id.tv_warn_lm, "field 'mTvWarnLm'", TextView.class);
    target.mTvYesterdayDuration = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_duration, "field 'mTvYesterdayDuration'", TextView.class);
    target.mTvYesterdayIncome = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_income, "field 'mTvYesterdayIncome'", TextView.class);
    target.mTvYesterdayLm = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_lm, "field 'mTvYesterdayLm'", TextView.class);
    target.mTvYesterdayRewards = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_rewards, "field 'mTvYesterdayRewards'", TextView.class);
    target.mTvMonthRewards = Utils.findRequiredViewAsType(source, R.id.tv_month_rewards, "field 'mTvMonthRewards'", TextView.class);
    target.mTvTotalRewards = Utils.findRequiredViewAsType(source, R.id.tv_total_rewards, "field 'mTvTotalRewards'", TextView.class);
    target.mTvTitleNew = Utils.findRequiredViewAsType(source, R.id.tv_title_new, "field 'mTvTitleNew'", TextView.class);
    // The month tabs share the rows' handler; onBindClick tells all four apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_this_month, "field 'mTvThisMonth' and method 'onBindClick'");
    target.mTvThisMonth = Utils.castView(view, R.id.tv_this_month, "field 'mTvThisMonth'", TextView.class);
    view920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_last_month, "field 'mTvLastMonth' and method 'onBindClick'");
    target.mTvLastMonth = Utils.castView(view, R.id.tv_last_month, "field 'mTvLastMonth'", TextView.class);
    view889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    // The remaining views are display-only and get no listener.
    target.mDataList = Utils.findRequiredViewAsType(source, R.id.data_list, "field 'mDataList'", RecyclerView.class);
    target.mTvGuestSittingToday = Utils.findRequiredViewAsType(source, R.id.tv_guest_sitting_today, "field 'mTvGuestSittingToday'", TextView.class);
    target.mTvGuestSitting = Utils.findRequiredViewAsType(source, R.id.tv_guest_sitting, "field 'mTvGuestSitting'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExclusiveWalletActivity target = this.target;
    // target doubles as the bound flag, so a second unbind throws here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTopbar = null;
    target.mTvVotes = null;
    target.mReIncome = null;
    target.mReRecord = null;
    target.mTvTodayDuration = null;
    target.mTvTodayIncome = null;
    target.mTvWarnLm = null;
    target.mTvYesterdayDuration = null;
    target.mTvYesterdayIncome = null;
    target.mTvYesterdayLm = null;
    target.mTvYesterdayRewards = null;
    target.mTvMonthRewards = null;
    target.mTvTotalRewards = null;
    target.mTvTitleNew = null;
    target.mTvThisMonth = null;
    target.mTvLastMonth = null;
    target.mDataList = null;
    target.mTvGuestSittingToday = null;
    target.mTvGuestSitting = null;

    // Listeners are removed before the view references are dropped, so the views no longer hold a
    // callback into the activity after unbinding.
    view778.setOnClickListener(null);
    view778 = null;
    view793.setOnClickListener(null);
    view793 = null;
    view920.setOnClickListener(null);
    view920 = null;
    view889.setOnClickListener(null);
    view889 = null;
  }
}
