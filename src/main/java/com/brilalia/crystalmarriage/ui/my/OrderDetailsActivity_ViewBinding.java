/*
 * Binds the order-details screen's views onto fields of an OrderDetailsActivity, routes clicks on
 * four text views to its onViewClicked method, and undoes all of it in unbind. The one-argument
 * constructor uses the activity window's decor view as the root, and the two-argument constructor
 * looks up every view by resource id under that root. Each lookup fails if the view is missing or
 * has another type. The four clickable views are kept in their own fields so unbind can detach
 * their listeners. unbind may run only once, because a second call finds target null and throws.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.widget.view.Topbar;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private OrderDetailsActivity target;

  /**
   * Holds the tv_copy view so unbind can remove its listener. The next three fields do the same
   * for tv_exchange, tv_receiving and tv_cancel.
   */
  private View view7f0908c9;

  private View view7f0908fe;

  private View view7f0909cc;

  private View view7f09089f;

  /**
   * Searches the whole window, so the content layout must already be set on the activity, or the
   * required lookups throw.
   */
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found as a plain View, cast to TextView for the
    // activity field, stored for unbind, and then given a listener.
    View view;
    // The quoted text names the field in the exception raised when the id is absent or the view
    // has another type.
    target.commonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'commonTopbar'", Topbar.class);
    target.imageDefault = Utils.findRequiredViewAsType(source, R.id.image_default, "field 'imageDefault'", ImageView.class);
    target.tvConsignee = Utils.findRequiredViewAsType(source, R.id.tv_consignee, "field 'tvConsignee'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.linAddress = Utils.findRequiredViewAsType(source, R.id.lin_address, "field 'linAddress'", LinearLayout.class);
    target.thumbImage = Utils.findRequiredViewAsType(source, R.id.thumb_image, "field 'thumbImage'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvCommJb = Utils.findRequiredViewAsType(source, R.id.tv_comm_jb, "field 'tvCommJb'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
    target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvCommJbs = Utils.findRequiredViewAsType(source, R.id.tv_comm_jbs, "field 'tvCommJbs'", TextView.class);
    target.tvShippingTime = Utils.findRequiredViewAsType(source, R.id.tv_shipping_time, "field 'tvShippingTime'", TextView.class);
    target.tvExpressName = Utils.findRequiredViewAsType(source, R.id.tv_express_name, "field 'tvExpressName'", TextView.class);
    target.tvExpressNo = Utils.findRequiredViewAsType(source, R.id.tv_express_no, "field 'tvExpressNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    view7f0908c9 = view;
    // Repeat clicks in quick succession are filtered, so a double tap reaches onViewClicked once.
    // All four views share that method and pass in the clicked view, so its id is what tells them
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_finish_time, "field 'tvFinishTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_exchange, "field 'tvExchange' and method 'onViewClicked'");
    target.tvExchange = Utils.castView(view, R.id.tv_exchange, "field 'tvExchange'", TextView.class);
    view7f0908fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_receiving, "field 'tvReceiving' and method 'onViewClicked'");
    target.tvReceiving = Utils.castView(view, R.id.tv_receiving, "field 'tvReceiving'", TextView.class);
    view7f0909cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view7f09089f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied, checked and cleared before anything else, so a second call throws
    // instead of clearing twice.
    OrderDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the view tree so the views can be released while the
    // activity object still exists.
    target.commonTopbar = null;
    target.imageDefault = null;
    target.tvConsignee = null;
    target.tvPhone = null;
    target.tvDefault = null;
    target.tvAddress = null;
    target.linAddress = null;
    target.thumbImage = null;
    target.tvGoodsName = null;
    target.tvCommJb = null;
    target.tvQuantity = null;
    target.tvOrderSn = null;
    target.tvStatus = null;
    target.tvCreateTime = null;
    target.tvCommJbs = null;
    target.tvShippingTime = null;
    target.tvExpressName = null;
    target.tvExpressNo = null;
    target.tvCopy = null;
    target.tvFinishTime = null;
    target.tvExchange = null;
    target.tvReceiving = null;
    target.tvCancel = null;

    // Listeners are removed before the stored views are dropped. The anonymous listeners capture
    // target, so this stops the views from keeping the activity reachable.
    view7f0908c9.setOnClickListener(null);
    view7f0908c9 = null;
    view7f0908fe.setOnClickListener(null);
    view7f0908fe = null;
    view7f0909cc.setOnClickListener(null);
    view7f0909cc = null;
    view7f09089f.setOnClickListener(null);
    view7f09089f = null;
  }
}
