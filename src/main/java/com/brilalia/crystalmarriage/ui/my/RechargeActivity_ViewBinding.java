/*
 * Looks up RechargeActivity's view fields in a view tree by id and routes eight clickable views to
 * its onViewClicked. The constructor does all lookups and listener wiring at once, and unbind
 * reverses both. Clickable views are kept in their own fields so unbind can detach their
 * listeners; only relZfb, relWx and butPayment are both bound fields and click sources.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private RechargeActivity target;

  /**
   * Each view field below holds one clickable view for later cleanup: view7f0903ad left_layout,
   * view7f09073b rel_zfb, view7f09073a rel_wx, view7f0900f9 but_payment, view7f0909cd tv_recharge,
   * view7f0906a4 re_record, view7f090699 re_earngold and view7f09069b re_gold_coin_mall.
   */
  private View view7f0903ad;

  private View view7f09073b;

  private View view7f09073a;

  private View view7f0900f9;

  private View view7f0909cd;

  private View view7f0906a4;

  private View view7f090699;

  private View view7f09069b;

  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // Binding against the window's decor view searches the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field in its description string if
    // the id is missing or the view has another type.
    target.relBj = Utils.findRequiredViewAsType(source, R.id.rel_bj, "field 'relBj'", RelativeLayout.class);
    target.rechRecycview = Utils.findRequiredViewAsType(source, R.id.rech_recycview, "field 'rechRecycview'", RecyclerView.class);
    target.imgsZfb = Utils.findRequiredViewAsType(source, R.id.imgs_zfb, "field 'imgsZfb'", ImageView.class);
    target.imgsZfbs = Utils.findRequiredViewAsType(source, R.id.imgs_zfbs, "field 'imgsZfbs'", ImageView.class);
    // For views that are both a field and a click source, findRequiredView and castView are split
    // so the same view can also get the listener.
    view = Utils.findRequiredView(source, R.id.rel_zfb, "field 'relZfb' and method 'onViewClicked'");
    target.relZfb = Utils.castView(view, R.id.rel_zfb, "field 'relZfb'", RelativeLayout.class);
    view7f09073b = view;
    // DebouncingOnClickListener drops a click that comes too soon after another, so a double tap
    // on pay sends at most one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgsWx = Utils.findRequiredViewAsType(source, R.id.imgs_wx, "field 'imgsWx'", ImageView.class);
    target.imgsWxs = Utils.findRequiredViewAsType(source, R.id.imgs_wxs, "field 'imgsWxs'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rel_wx, "field 'relWx' and method 'onViewClicked'");
    target.relWx = Utils.castView(view, R.id.rel_wx, "field 'relWx'", RelativeLayout.class);
    view7f09073a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_payment, "field 'butPayment' and method 'onViewClicked'");
    target.butPayment = Utils.castView(view, R.id.but_payment, "field 'butPayment'", Button.class);
    view7f0900f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserDiamonds = Utils.findRequiredViewAsType(source, R.id.tv_user_diamonds, "field 'tvUserDiamonds'", TextView.class);
    target.tvUserCoins = Utils.findRequiredViewAsType(source, R.id.tv_user_coins, "field 'tvUserCoins'", TextView.class);
    target.tvEarngold = Utils.findRequiredViewAsType(source, R.id.tv_earngold, "field 'tvEarngold'", TextView.class);
    // These five views are only click sources and are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.left_layout, "method 'onViewClicked'");
    view7f0903ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_gold_coin_mall, "method 'onViewClicked'");
    view7f09069b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'onViewClicked'");
    view7f0909cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_record, "method 'onViewClicked'");
    view7f0906a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_earngold, "method 'onViewClicked'");
    view7f090699 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity stop holding the views after unbinding.
    target.relBj = null;
    target.rechRecycview = null;
    target.imgsZfb = null;
    target.imgsZfbs = null;
    target.relZfb = null;
    target.imgsWx = null;
    target.imgsWxs = null;
    target.relWx = null;
    target.butPayment = null;
    target.tvUserDiamonds = null;
    target.tvUserCoins = null;
    target.tvEarngold = null;

    // Removing each listener drops the anonymous listener's reference to the activity before the
    // view reference itself is cleared.
    view7f09073b.setOnClickListener(null);
    view7f09073b = null;
    view7f09073a.setOnClickListener(null);
    view7f09073a = null;
    view7f0900f9.setOnClickListener(null);
    view7f0900f9 = null;
    view7f0903ad.setOnClickListener(null);
    view7f0903ad = null;
    view7f09069b.setOnClickListener(null);
    view7f09069b = null;
    view7f0909cd.setOnClickListener(null);
    view7f0909cd = null;
    view7f0906a4.setOnClickListener(null);
    view7f0906a4 = null;
    view7f090699.setOnClickListener(null);
    view7f090699 = null;
  }
}
