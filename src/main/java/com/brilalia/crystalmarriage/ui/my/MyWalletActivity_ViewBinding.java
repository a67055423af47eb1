/*
 * Binds MyWalletActivity's views into its fields and sends clicks from ten of them to the
 * activity's single onViewClicked handler. The constructor looks up each view under the source
 * root and casts it to the field's type. For clickable views it also keeps the view in a private
 * field and attaches a debouncing listener. unbind reverses this: it clears the activity's view
 * fields and detaches every stored listener, and it may run only once per binding. The binding
 * object must stay reachable between the two calls, since only it holds the click views.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.widget.view.Topbar;

public class MyWalletActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and a second unbind call detects that null
   * to refuse running again.
   */
  private MyWalletActivity target;

  /**
   * Each ClickView field keeps a clickable view found in the constructor, so unbind can remove its
   * listener without a second lookup. All ten are non-null between construction and unbind.
   */
  private View tvOpenClickView;

  private View butWalletClickView;

  private View relZfbClickView;

  private View relWxClickView;

  private View tvWalletAgreementClickView;

  private View tvDetailsClickView;

  private View butExchangeClickView;

  private View tvDiamondsClickView;

  private View tvCharmClickView;

  private View tvCashOutClickView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or every required lookup fails.
   */
  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any view whose subtree holds all the ids below. A missing id or a view of the
   * wrong class throws at once, and the quoted description strings name the field and click method
   * in that exception's message.
   */
  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into the activity field, kept for
    // unbind, and then given a listener.
    View view;
    target.commonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'commonTopbar'", Topbar.class);
    target.imgsWalletAvatar = Utils.findRequiredViewAsType(source, R.id.imgs_wallet_avatar, "field 'imgsWalletAvatar'", ImageView.class);
    target.tvWalletName = Utils.findRequiredViewAsType(source, R.id.tv_wallet_name, "field 'tvWalletName'", TextView.class);
    target.wallerRel = Utils.findRequiredViewAsType(source, R.id.waller_rel, "field 'wallerRel'", RelativeLayout.class);
    target.imgsZfb = Utils.findRequiredViewAsType(source, R.id.imgs_zfb, "field 'imgsZfb'", ImageView.class);
    target.imgsWx = Utils.findRequiredViewAsType(source, R.id.imgs_wx, "field 'imgsWx'", ImageView.class);
    // findRequiredView plus castView replaces findRequiredViewAsType here because the raw view is
    // also needed for the listener and for the ClickView field.
    view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClicked'");
    target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", TextView.class);
    tvOpenClickView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap reaches onViewClicked once. The anonymous class captures
    // target, which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls this same handler, which has to tell them apart by the id of
        // v.
        target.onViewClicked(v);
      }
    });
    target.linWallet = Utils.findRequiredViewAsType(source, R.id.lin_wallet, "field 'linWallet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.but_wallet, "field 'butWallet' and method 'onViewClicked'");
    target.butWallet = Utils.castView(view, R.id.but_wallet, "field 'butWallet'", Button.class);
    butWalletClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The rel_zfb and rel_wx rows are clickable as whole RelativeLayouts, while the ImageViews
    // imgs_zfb and imgs_wx inside the binding are only assigned to fields.
    view = Utils.findRequiredView(source, R.id.rel_zfb, "field 'relZfb' and method 'onViewClicked'");
    target.relZfb = Utils.castView(view, R.id.rel_zfb, "field 'relZfb'", RelativeLayout.class);
    relZfbClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_wx, "field 'relWx' and method 'onViewClicked'");
    target.relWx = Utils.castView(view, R.id.rel_wx, "field 'relWx'", RelativeLayout.class);
    relWxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    target.imgsZfbs = Utils.findRequiredViewAsType(source, R.id.imgs_zfbs, "field 'imgsZfbs'", ImageView.class);
    target.imgsWxs = Utils.findRequiredViewAsType(source, R.id.imgs_wxs, "field 'imgsWxs'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_wallet_agreement, "field 'tvWalletAgreement' and method 'onViewClicked'");
    target.tvWalletAgreement = Utils.castView(view, R.id.tv_wallet_agreement, "field 'tvWalletAgreement'", TextView.class);
    tvWalletAgreementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_details, "field 'tvDetails' and method 'onViewClicked'");
    target.tvDetails = Utils.castView(view, R.id.tv_details, "field 'tvDetails'", TextView.class);
    tvDetailsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_exchange, "field 'butExchange' and method 'onViewClicked'");
    target.butExchange = Utils.castView(view, R.id.but_exchange, "field 'butExchange'", Button.class);
    butExchangeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFreeBalance = Utils.findRequiredViewAsType(source, R.id.tv_free_balance, "field 'tvFreeBalance'", TextView.class);
    target.tvFrozenBalance = Utils.findRequiredViewAsType(source, R.id.tv_frozen_balance, "field 'tvFrozenBalance'", TextView.class);
    target.tvConvertible = Utils.findRequiredViewAsType(source, R.id.tv_convertible, "field 'tvConvertible'", TextView.class);
    target.tvMoney2diamonds = Utils.findRequiredViewAsType(source, R.id.tv_money2diamonds, "field 'tvMoney2diamonds'", TextView.class);
    target.tvIncomeCommon = Utils.findRequiredViewAsType(source, R.id.tv_income_common, "field 'tvIncomeCommon'", TextView.class);
    target.tvIncomeInvite = Utils.findRequiredViewAsType(source, R.id.tv_income_invite, "field 'tvIncomeInvite'", TextView.class);
    target.tvMaxExchange = Utils.findRequiredViewAsType(source, R.id.tv_max_exchange, "field 'tvMaxExchange'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_diamonds, "field 'tvDiamonds' and method 'onViewClicked'");
    target.tvDiamonds = Utils.castView(view, R.id.tv_diamonds, "field 'tvDiamonds'", TextView.class);
    tvDiamondsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCumulative = Utils.findRequiredViewAsType(source, R.id.tv_cumulative, "field 'tvCumulative'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvCashAuth = Utils.findRequiredViewAsType(source, R.id.tv_cash_auth, "field 'tvCashAuth'", TextView.class);
    target.tvCashAuth1 = Utils.findRequiredViewAsType(source, R.id.tv_cash_auth1, "field 'tvCashAuth1'", TextView.class);
    target.tvDuration2 = Utils.findRequiredViewAsType(source, R.id.tv_duration2, "field 'tvDuration2'", TextView.class);
    // The two EditText fields get no listener here, so any input handling lies with the activity.
    target.edCashOut = Utils.findRequiredViewAsType(source, R.id.ed_cashOut, "field 'edCashOut'", EditText.class);
    target.edDiamonds = Utils.findRequiredViewAsType(source, R.id.ed_diamonds, "field 'edDiamonds'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_charm, "field 'tvCharm' and method 'onViewClicked'");
    target.tvCharm = Utils.castView(view, R.id.tv_charm, "field 'tvCharm'", TextView.class);
    tvCharmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cashOut, "field 'tvCashOut' and method 'onViewClicked'");
    target.tvCashOut = Utils.castView(view, R.id.tv_cashOut, "field 'tvCashOut'", TextView.class);
    tvCashOutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the nulling below still reaches the
    // activity while a repeated call sees null and throws IllegalStateException.
    MyWalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the view tree, so views can no longer
    // be reached through the activity after unbinding.
    target.commonTopbar = null;
    target.imgsWalletAvatar = null;
    target.tvWalletName = null;
    target.wallerRel = null;
    target.imgsZfb = null;
    target.imgsWx = null;
    target.tvOpen = null;
    target.linWallet = null;
    target.butWallet = null;
    target.relZfb = null;
    target.relWx = null;
    target.scroll = null;
    target.imgsZfbs = null;
    target.imgsWxs = null;
    target.tvWalletAgreement = null;
    target.tvDetails = null;
    target.butExchange = null;
    target.tvFreeBalance = null;
    target.tvFrozenBalance = null;
    target.tvConvertible = null;
    target.tvMoney2diamonds = null;
    target.tvIncomeCommon = null;
    target.tvIncomeInvite = null;
    target.tvMaxExchange = null;
    target.tvDiamonds = null;
    target.tvCumulative = null;
    target.tvDuration = null;
    target.tvCashAuth = null;
    target.tvCashAuth1 = null;
    target.tvDuration2 = null;
    target.edCashOut = null;
    target.edDiamonds = null;
    target.tvCharm = null;
    target.tvCashOut = null;

    // Removing each listener releases the anonymous listener, and with it the captured activity,
    // from views that may outlive the binding. Clearing the field then drops the binding's own
    // reference to the view.
    tvOpenClickView.setOnClickListener(null);
    tvOpenClickView = null;
    butWalletClickView.setOnClickListener(null);
    butWalletClickView = null;
    relZfbClickView.setOnClickListener(null);
    relZfbClickView = null;
    relWxClickView.setOnClickListener(null);
    relWxClickView = null;
    tvWalletAgreementClickView.setOnClickListener(null);
    tvWalletAgreementClickView = null;
    tvDetailsClickView.setOnClickListener(null);
    tvDetailsClickView = null;
    butExchangeClickView.setOnClickListener(null);
    butExchangeClickView = null;
    tvDiamondsClickView.setOnClickListener(null);
    tvDiamondsClickView = null;
    tvCharmClickView.setOnClickListener(null);
    tvCharmClickView = null;
    tvCashOutClickView.setOnClickListener(null);
    tvCashOutClickView = null;
  }
}
