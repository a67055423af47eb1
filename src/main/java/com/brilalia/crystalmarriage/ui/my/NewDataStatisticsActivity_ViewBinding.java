/*
 * Wires NewDataStatisticsActivity's view fields to views looked up by id under a root view, and
 * routes clicks on the this-month, last-month and history labels to the activity's onBindClick
 * through debouncing listeners. The two-argument constructor does all lookups in one pass and
 * fails at the first id that is absent or has the wrong type. unbind reverses this exactly once:
 * it nulls the activity's fields, then detaches the three listeners. A binding can be unbound at
 * most once.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.widget.view.Topbar;

public class NewDataStatisticsActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; setting it to null in unbind marks the binding
   * as used up.
   */
  private NewDataStatisticsActivity target;

  /**
   * Kept only so unbind can remove the click listener from the this-month view after the
   * activity's own field has been cleared.
   */
  private View mTvThisMonthView;

  private View mTvLastMonthView;

  private View mTvHistoryView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * every required lookup fails.
   */
  public NewDataStatisticsActivity_ViewBinding(NewDataStatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewDataStatisticsActivity_ViewBinding(final NewDataStatisticsActivity target,
      View source) {
    this.target = target;

    View view;
    target.mCommonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'mCommonTopbar'", Topbar.class);
    target.mTvVotes = Utils.findRequiredViewAsType(source, R.id.tv_votes, "field 'mTvVotes'", TextView.class);
    target.mTvTitleNew = Utils.findRequiredViewAsType(source, R.id.tv_title_new, "field 'mTvTitleNew'", TextView.class);
    // The view is fetched untyped first so the same reference can both be cast into the field and
    // receive the listener; the description names both the field and the method for the error
    // message.
    view = Utils.findRequiredView(source, R.id.tv_this_month, "field 'mTvThisMonth' and method 'onBindClick'");
    target.mTvThisMonth = Utils.castView(view, R.id.tv_this_month, "field 'mTvThisMonth'", TextView.class);
    mTvThisMonthView = view;
    // DebouncingOnClickListener ignores repeat clicks that land before it re-enables itself, so a
    // rapid double tap reaches onBindClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so onBindClick can switch on its id to tell the three
        // labels apart.
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_last_month, "field 'mTvLastMonth' and method 'onBindClick'");
    target.mTvLastMonth = Utils.castView(view, R.id.tv_last_month, "field 'mTvLastMonth'", TextView.class);
    mTvLastMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    // tvLastMonth (id tv_lastMonth) is a different view from mTvLastMonth (id tv_last_month); only
    // the latter gets a click listener.
    target.tvLastMonth = Utils.findRequiredViewAsType(source, R.id.tv_lastMonth, "field 'tvLastMonth'", TextView.class);
    target.mDataList = Utils.findRequiredViewAsType(source, R.id.data_list, "field 'mDataList'", RecyclerView.class);
    target.mTvCurrentMonth = Utils.findRequiredViewAsType(source, R.id.tv_currentMonth, "field 'mTvCurrentMonth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_history, "field 'mTvHistory' and method 'onBindClick'");
    target.mTvHistory = Utils.castView(view, R.id.tv_history, "field 'mTvHistory'", TextView.class);
    mTvHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.mTvWarnToday = Utils.findRequiredViewAsType(source, R.id.tv_warn_today, "field 'mTvWarnToday'", TextView.class);
    target.mTvWarnCurrentMonth = Utils.findRequiredViewAsType(source, R.id.tv_warn_currentMonth, "field 'mTvWarnCurrentMonth'", TextView.class);
    target.mTvWarnLastMonth = Utils.findRequiredViewAsType(source, R.id.tv_warn_lastMonth, "field 'mTvWarnLastMonth'", TextView.class);
    target.mTvToday = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'mTvToday'", TextView.class);
    target.mTvGiftToday = Utils.findRequiredViewAsType(source, R.id.tv_gift_today, "field 'mTvGiftToday'", TextView.class);
    target.mTvGiftCurrentMonth = Utils.findRequiredViewAsType(source, R.id.tv_gift_currentMonth, "field 'mTvGiftCurrentMonth'", TextView.class);
    target.mTvGiftLastMonth = Utils.findRequiredViewAsType(source, R.id.tv_gift_lastMonth, "field 'mTvGiftLastMonth'", TextView.class);
    target.mLinGift = Utils.findRequiredViewAsType(source, R.id.lin_gift, "field 'mLinGift'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewDataStatisticsActivity target = this.target;
    // A second call throws instead of doing nothing, because the target reference is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.mCommonTopbar = null;
    target.mTvVotes = null;
    target.mTvTitleNew = null;
    target.mTvThisMonth = null;
    target.mTvLastMonth = null;
    target.tvLastMonth = null;
    target.mDataList = null;
    target.mTvCurrentMonth = null;
    target.mTvHistory = null;
    target.mTvWarnToday = null;
    target.mTvWarnCurrentMonth = null;
    target.mTvWarnLastMonth = null;
    target.mTvToday = null;
    target.mTvGiftToday = null;
    target.mTvGiftCurrentMonth = null;
    target.mTvGiftLastMonth = null;
    target.mLinGift = null;

    // Removing the listeners drops the anonymous listeners' reference to the activity, so the
    // views no longer keep it reachable.
    mTvThisMonthView.setOnClickListener(null);
    mTvThisMonthView = null;
    mTvLastMonthView.setOnClickListener(null);
    mTvLastMonthView = null;
    mTvHistoryView.setOnClickListener(null);
    mTvHistoryView = null;
  }
}
