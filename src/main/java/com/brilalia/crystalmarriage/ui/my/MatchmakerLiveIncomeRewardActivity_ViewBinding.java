/*
 * Binds the views of the income reward activity's layout to its fields and sends clicks on the two
 * row containers to onBindClick. The constructor looks up each view by id under the source view.
 * It keeps the two clickable views in their own fields so that unbind can later remove their
 * listeners. unbind is meant to run once after construction. A second call throws, because target
 * is cleared on the first.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.widget.view.Topbar;

public class MatchmakerLiveIncomeRewardActivity_ViewBinding implements Unbinder {
  private MatchmakerLiveIncomeRewardActivity target;

  /**
   * Held apart from the target's field so that unbind can still reach this view and detach its
   * listener after the activity's fields are nulled.
   */
  private View mLinWithdrawMoneyView;

  private View mLinExchangeDrillView;

  @UiThread
  public MatchmakerLiveIncomeRewardActivity_ViewBinding(
      MatchmakerLiveIncomeRewardActivity target) {
    // Searches from the window's decor view, so each id may sit anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatchmakerLiveIncomeRewardActivity_ViewBinding(
      final MatchmakerLiveIncomeRewardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, when the id is absent or the view is
    // of another type.
    target.mReList = Utils.findRequiredViewAsType(source, R.id.re_list, "field 'mReList'", RecyclerView.class);
    target.mNormalView = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'mNormalView'", SmartRefreshLayout.class);
    target.mCommonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'mCommonTopbar'", Topbar.class);
    target.mTvWithdrawMoney = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_money, "field 'mTvWithdrawMoney'", TextView.class);
    target.mView1 = Utils.findRequiredView(source, R.id.view1, "field 'mView1'");
    // One lookup serves both the field and the click handler, and the description names both so a
    // missing view reports which binding failed.
    view = Utils.findRequiredView(source, R.id.lin_withdraw_money, "field 'mLinWithdrawMoney' and method 'onBindClick'");
    target.mLinWithdrawMoney = Utils.castView(view, R.id.lin_withdraw_money, "field 'mLinWithdrawMoney'", RelativeLayout.class);
    mLinWithdrawMoneyView = view;
    // The debouncing listener ignores repeat taps that arrive before the first tap is handled.
    // Both rows call the same onBindClick with the clicked view, so that method must tell the rows
    // apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.mTvExchangeDrill = Utils.findRequiredViewAsType(source, R.id.tv_exchange_drill, "field 'mTvExchangeDrill'", TextView.class);
    target.mView2 = Utils.findRequiredView(source, R.id.view2, "field 'mView2'");
    view = Utils.findRequiredView(source, R.id.lin_exchange_drill, "field 'mLinExchangeDrill' and method 'onBindClick'");
    target.mLinExchangeDrill = Utils.castView(view, R.id.lin_exchange_drill, "field 'mLinExchangeDrill'", RelativeLayout.class);
    mLinExchangeDrillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchmakerLiveIncomeRewardActivity target = this.target;
    // Clearing target before anything else makes a second unbind fail here instead of nulling
    // fields and listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReList = null;
    target.mNormalView = null;
    target.mCommonTopbar = null;
    target.mTvWithdrawMoney = null;
    target.mView1 = null;
    target.mLinWithdrawMoney = null;
    target.mTvExchangeDrill = null;
    target.mView2 = null;
    target.mLinExchangeDrill = null;

    // The anonymous listeners hold the activity, so they are detached before the view references
    // are dropped.
    mLinWithdrawMoneyView.setOnClickListener(null);
    mLinWithdrawMoneyView = null;
    mLinExchangeDrillView.setOnClickListener(null);
    mLinExchangeDrillView = null;
  }
}
