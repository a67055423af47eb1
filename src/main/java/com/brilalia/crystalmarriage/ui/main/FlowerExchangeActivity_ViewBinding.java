/*
 * Binds FlowerExchangeActivity's view fields to views in its layout and sends taps on five views
 * to the activity's onBindClick. The constructor finds each view by resource id under a source
 * view, checks or casts it to the field's type and stores it on the activity. The five clickable
 * views are also kept here so unbind can detach their listeners. unbind clears every bound field
 * and listener, and a second call throws.
 */
package com.brilalia.crystalmarriage.ui.main;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.widget.view.Topbar;

public class FlowerExchangeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is null after unbind, which is how a repeated unbind is detected.
   */
  private FlowerExchangeActivity target;

  /**
   * Click targets are kept only so unbind can remove their listeners. Each one is assigned at the
   * point its listener is set in the constructor.
   */
  private View view7f090407;

  private View view7f090449;

  private View view7f090a64;

  private View view7f0900fc;

  private View view7f0908fe;

  public FlowerExchangeActivity_ViewBinding(FlowerExchangeActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set;
    // otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public FlowerExchangeActivity_ViewBinding(final FlowerExchangeActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing under source, and the quoted text names
    // the field in that error. findRequiredViewAsType also checks the view's class.
    target.mCommonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'mCommonTopbar'", Topbar.class);
    target.mWallerRel = Utils.findRequiredViewAsType(source, R.id.waller_rel, "field 'mWallerRel'", RelativeLayout.class);
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'mTv1'", TextView.class);
    target.mTvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'mTvQuantity'", TextView.class);
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mRealFlower = Utils.findRequiredViewAsType(source, R.id.real_flower, "field 'mRealFlower'", RelativeLayout.class);
    target.mTvMasonry = Utils.findRequiredViewAsType(source, R.id.tv_masonry, "field 'mTvMasonry'", TextView.class);
    target.mView1 = Utils.findRequiredView(source, R.id.view1, "field 'mView1'");
    // A view that is both a field and a click target is looked up once. It is then cast for the
    // field and reused for the listener, so the error text names both.
    view = Utils.findRequiredView(source, R.id.lin_masonry, "field 'mLinMasonry' and method 'onBindClick'");
    target.mLinMasonry = Utils.castView(view, R.id.lin_masonry, "field 'mLinMasonry'", LinearLayout.class);
    view7f090407 = view;
    // DebouncingOnClickListener suppresses repeated clicks arriving in quick succession. All five
    // listeners call the same onBindClick with the tapped view, so that method must tell the views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.mTvWithdrawal = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal, "field 'mTvWithdrawal'", TextView.class);
    target.mView2 = Utils.findRequiredView(source, R.id.view2, "field 'mView2'");
    view = Utils.findRequiredView(source, R.id.lin_withdrawal, "field 'mLinWithdrawal' and method 'onBindClick'");
    target.mLinWithdrawal = Utils.castView(view, R.id.lin_withdrawal, "field 'mLinWithdrawal'", LinearLayout.class);
    view7f090449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEdInput = Utils.findRequiredViewAsType(source, R.id.ed_input, "field 'mEdInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_whole, "field 'mTvWhole' and method 'onBindClick'");
    target.mTvWhole = Utils.castView(view, R.id.tv_whole, "field 'mTvWhole'", TextView.class);
    view7f090a64 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.mTvConvertible = Utils.findRequiredViewAsType(source, R.id.tv_convertible, "field 'mTvConvertible'", TextView.class);
    view = Utils.findRequiredView(source, R.id.but_push, "field 'mButPush' and method 'onBindClick'");
    target.mButPush = Utils.castView(view, R.id.but_push, "field 'mButPush'", Button.class);
    view7f0900fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.mTvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'mTvExplain'", TextView.class);
    target.mTvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'mTvDescription'", TextView.class);
    target.mTvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'mTvMonth'", TextView.class);
    target.mTvCash = Utils.findRequiredViewAsType(source, R.id.tv_cash, "field 'mTvCash'", TextView.class);
    target.mTvDiamonds = Utils.findRequiredViewAsType(source, R.id.tv_diamonds, "field 'mTvDiamonds'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    // tv_exchange is bound only for its click and has no activity field, so this class holds the
    // only reference to it.
    view = Utils.findRequiredView(source, R.id.tv_exchange, "method 'onBindClick'");
    view7f0908fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FlowerExchangeActivity target = this.target;
    // target is cleared before any field is touched, so a second call fails here and does not run
    // into the null click-target fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view references lets the views be released even if the activity
    // object outlives its layout.
    target.mCommonTopbar = null;
    target.mWallerRel = null;
    target.mTv1 = null;
    target.mTvQuantity = null;
    target.mView = null;
    target.mRealFlower = null;
    target.mTvMasonry = null;
    target.mView1 = null;
    target.mLinMasonry = null;
    target.mTvWithdrawal = null;
    target.mView2 = null;
    target.mLinWithdrawal = null;
    target.mTvTitle = null;
    target.mEdInput = null;
    target.mTvWhole = null;
    target.mTvConvertible = null;
    target.mButPush = null;
    target.mTvExplain = null;
    target.mTvDescription = null;
    target.mTvMonth = null;
    target.mTvCash = null;
    target.mTvDiamonds = null;
    target.tv2 = null;
    target.tv3 = null;

    // Each listener captures target in its closure, so removing the listeners drops those
    // references too; the view fields are then nulled for the same reason.
    view7f090407.setOnClickListener(null);
    view7f090407 = null;
    view7f090449.setOnClickListener(null);
    view7f090449 = null;
    view7f090a64.setOnClickListener(null);
    view7f090a64 = null;
    view7f0900fc.setOnClickListener(null);
    view7f0900fc = null;
    view7f0908fe.setOnClickListener(null);
    view7f0908fe = null;
  }
}
