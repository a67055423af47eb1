/*
 * Binds the wallet screen's views to fields of NewMyWalletActivity and sends taps on nine of them
 * to its one onBindClick handler. The constructor finds each view by resource id under a root view
 * and casts it to the field's type. For clickable views it also keeps the view in a private field
 * so that unbind can remove the listener. unbind may run only once per binding; it nulls the
 * activity's view fields and detaches every listener set here.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.widget.view.Topbar;

public class NewMyWalletActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It stays set until unbind, and null means the bindings are already
   * cleared, which unbind uses as its guard.
   */
  private NewMyWalletActivity target;

  /**
   * Each of these view fields keeps a clickable view only so that unbind can remove its listener
   * and drop the reference.
   */
  private View linWithdrawMoneyView;

  private View linExchangeDrillView;

  private View buttWithdrawalView;

  private View tvWholeView;

  private View buttExchangeView;

  private View linActivationView;

  /**
   * butAccountView, tvIncomeView and tvRecordsView have no matching activity field, so these
   * fields are the only references this class keeps to those views.
   */
  private View butAccountView;

  private View tvIncomeView;

  private View tvRecordsView;

  /**
   * Searches from the window's decor view, so every id can be found anywhere in the activity's
   * content. The content must already be set, or the required lookups throw.
   */
  public NewMyWalletActivity_ViewBinding(NewMyWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewMyWalletActivity_ViewBinding(final NewMyWalletActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is of another type. The quoted
    // field name only labels the error message.
    target.mCommonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'mCommonTopbar'", Topbar.class);
    target.mLin1 = Utils.findRequiredViewAsType(source, R.id.lin_1, "field 'mLin1'", LinearLayout.class);
    target.mTvWithdrawMoney = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_money, "field 'mTvWithdrawMoney'", TextView.class);
    target.mView1 = Utils.findRequiredView(source, R.id.view1, "field 'mView1'");
    // A view that is both a field and clickable is looked up once and then cast, so the field and
    // the listener refer to the same view instance.
    view = Utils.findRequiredView(source, R.id.lin_withdraw_money, "field 'mLinWithdrawMoney' and method 'onBindClick'");
    target.mLinWithdrawMoney = Utils.castView(view, R.id.lin_withdraw_money, "field 'mLinWithdrawMoney'", LinearLayout.class);
    linWithdrawMoneyView = view;
    // DebouncingOnClickListener drops taps that come in quick succession, so a fast double tap
    // runs onBindClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each listener passes the tapped view, so onBindClick has to tell the nine sources apart,
        // for example by view id.
        target.onBindClick(p0);
      }
    });
    target.mTvExchangeDrill = Utils.findRequiredViewAsType(source, R.id.tv_exchange_drill, "field 'mTvExchangeDrill'", TextView.class);
    target.mView2 = Utils.findRequiredView(source, R.id.view2, "field 'mView2'");
    view = Utils.findRequiredView(source, R.id.lin_exchange_drill, "field 'mLinExchangeDrill' and method 'onBindClick'");
    target.mLinExchangeDrill = Utils.castView(view, R.id.lin_exchange_drill, "field 'mLinExchangeDrill'", LinearLayout.class);
    linExchangeDrillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    // The RecyclerView is only looked up here. Its adapter and layout manager are not set in this
    // class.
    target.mRecyWallet = Utils.findRequiredViewAsType(source, R.id.recy_wallet, "field 'mRecyWallet'", RecyclerView.class);
    target.mTvCashOut = Utils.findRequiredViewAsType(source, R.id.tv_cashOut, "field 'mTvCashOut'", TextView.class);
    target.mTvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'mTvService'", TextView.class);
    view = Utils.findRequiredView(source, R.id.butt_withdrawal, "field 'mButtWithdrawal' and method 'onBindClick'");
    target.mButtWithdrawal = Utils.castView(view, R.id.butt_withdrawal, "field 'mButtWithdrawal'", Button.class);
    buttWithdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.mLinWithdraw = Utils.findRequiredViewAsType(source, R.id.lin_withdraw, "field 'mLinWithdraw'", LinearLayout.class);
    // Only the EditText is bound. Nothing here reads its text or adds a text listener.
    target.mEdInput = Utils.findRequiredViewAsType(source, R.id.ed_input, "field 'mEdInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_whole, "field 'mTvWhole' and method 'onBindClick'");
    target.mTvWhole = Utils.castView(view, R.id.tv_whole, "field 'mTvWhole'", TextView.class);
    tvWholeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.tvRemainder = Utils.findRequiredViewAsType(source, R.id.tv_remainder, "field 'tvRemainder'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.tvMonthAmount = Utils.findRequiredViewAsType(source, R.id.tv_month_amount, "field 'tvMonthAmount'", TextView.class);
    target.tvGold = Utils.findRequiredViewAsType(source, R.id.tv_gold, "field 'tvGold'", TextView.class);
    target.mTvConvertible = Utils.findRequiredViewAsType(source, R.id.tv_convertible, "field 'mTvConvertible'", TextView.class);
    view = Utils.findRequiredView(source, R.id.butt_exchange, "field 'mButtExchange' and method 'onBindClick'");
    target.mButtExchange = Utils.castView(view, R.id.butt_exchange, "field 'mButtExchange'", Button.class);
    buttExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.mLinExchange = Utils.findRequiredViewAsType(source, R.id.lin_exchange, "field 'mLinExchange'", LinearLayout.class);
    target.mTvActivationName = Utils.findRequiredViewAsType(source, R.id.tv_activation_name, "field 'mTvActivationName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_activation, "field 'mLinActivation' and method 'onBindClick'");
    target.mLinActivation = Utils.castView(view, R.id.lin_activation, "field 'mLinActivation'", LinearLayout.class);
    linActivationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    // Only a click listener is bound for this id, with no activity field. The view must still
    // exist in the layout, or construction throws.
    view = Utils.findRequiredView(source, R.id.but_account, "method 'onBindClick'");
    butAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_income, "method 'onBindClick'");
    tvIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_records, "method 'onBindClick'");
    tvRecordsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewMyWalletActivity target = this.target;
    // A second unbind throws instead of doing nothing, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so any later call fails at the guard above.
    this.target = null;

    // Nulling the activity's fields drops its references to the views. Code that uses these fields
    // after unbind gets null.
    target.mCommonTopbar = null;
    target.mLin1 = null;
    target.mTvWithdrawMoney = null;
    target.mView1 = null;
    target.mLinWithdrawMoney = null;
    target.mTvExchangeDrill = null;
    target.mView2 = null;
    target.mLinExchangeDrill = null;
    target.mRecyWallet = null;
    target.mTvCashOut = null;
    target.mTvService = null;
    target.mButtWithdrawal = null;
    target.mLinWithdraw = null;
    target.mEdInput = null;
    target.mTvWhole = null;
    target.tvRemainder = null;
    target.tvTotalAmount = null;
    target.tvMonthAmount = null;
    target.tvGold = null;
    target.mTvConvertible = null;
    target.mButtExchange = null;
    target.mLinExchange = null;
    target.mTvActivationName = null;
    target.mLinActivation = null;

    // Each listener captures target, so removing the listeners stops the views from keeping the
    // activity reachable. Every view field is non-null here because the constructor sets all nine
    // or throws.
    linWithdrawMoneyView.setOnClickListener(null);
    linWithdrawMoneyView = null;
    linExchangeDrillView.setOnClickListener(null);
    linExchangeDrillView = null;
    buttWithdrawalView.setOnClickListener(null);
    buttWithdrawalView = null;
    tvWholeView.setOnClickListener(null);
    tvWholeView = null;
    buttExchangeView.setOnClickListener(null);
    buttExchangeView = null;
    linActivationView.setOnClickListener(null);
    linActivationView = null;
    butAccountView.setOnClickListener(null);
    butAccountView = null;
    tvIncomeView.setOnClickListener(null);
    tvIncomeView = null;
    tvRecordsView.setOnClickListener(null);
    tvRecordsView = null;
  }
}
