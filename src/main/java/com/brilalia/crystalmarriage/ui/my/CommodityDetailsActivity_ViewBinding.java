/*
 * Connects the views of the commodity details screen to fields of CommodityDetailsActivity and
 * sends the exchange button's clicks to its no-argument onViewClicked method. The one-argument
 * constructor searches the activity's window decor view. The two-argument constructor takes any
 * root view, fills each field by id and type, and attaches the click listener. unbind reverses
 * this and can run only once per binding.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.widget.view.Topbar;

public class CommodityDetailsActivity_ViewBinding implements Unbinder {
  private CommodityDetailsActivity target;

  /**
   * Kept so unbind can still detach the click listener after the activity's butExchange field has
   * been cleared.
   */
  private View butExchangeClickView;

  @UiThread
  public CommodityDetailsActivity_ViewBinding(CommodityDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommodityDetailsActivity_ViewBinding(final CommodityDetailsActivity target,
      View source) {
    this.target = target;

    target.commonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'commonTopbar'", Topbar.class);
    target.goodsImage = Utils.findRequiredViewAsType(source, R.id.goods_image, "field 'goodsImage'", ImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.tvCommJb = Utils.findRequiredViewAsType(source, R.id.tv_comm_jb, "field 'tvCommJb'", TextView.class);
    target.goodsDesc = Utils.findRequiredViewAsType(source, R.id.goods_desc, "field 'goodsDesc'", TextView.class);
    View view;
    // Throws an exception naming the field and the method if the layout has no view with this id,
    // instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.but_exchange, "field 'butExchange' and method 'onViewClicked'");
    target.butExchange = Utils.castView(view, R.id.but_exchange, "field 'butExchange'", Button.class);
    butExchangeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvExchange = Utils.findRequiredViewAsType(source, R.id.tv_exchange, "field 'tvExchange'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any later unbind call fail the check above.
    this.target = null;

    target.commonTopbar = null;
    target.goodsImage = null;
    target.goodsName = null;
    target.tvCommJb = null;
    target.goodsDesc = null;
    target.butExchange = null;
    target.tvExchange = null;

    // Removing the listener drops the anonymous listener's reference to the activity, so the
    // button no longer keeps the activity reachable.
    butExchangeClickView.setOnClickListener(null);
    butExchangeClickView = null;
  }
}
