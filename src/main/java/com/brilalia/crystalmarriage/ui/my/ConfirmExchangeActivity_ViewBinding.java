/*
 * Binds the confirm-exchange layout's views to ConfirmExchangeActivity's fields. Clicks on the
 * address row and the confirm button go to its onViewClicked method with the clicked view, so the
 * method can switch on the view's id. Fields are found by id in the window decor view or in a
 * given root view. A missing id or a wrong type throws instead of leaving a null field. unbind
 * clears every field, detaches both listeners, and may be called only once.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.view.NumberView;
import com.brilalia.crystalmarriage.widget.view.Topbar;

public class ConfirmExchangeActivity_ViewBinding implements Unbinder {
  private ConfirmExchangeActivity target;

  /**
   * Both clickable views are kept apart from the activity fields so unbind can still detach their
   * listeners after clearing those fields.
   */
  private View linAddressClickView;

  private View butQrClickView;

  @UiThread
  public ConfirmExchangeActivity_ViewBinding(ConfirmExchangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmExchangeActivity_ViewBinding(final ConfirmExchangeActivity target,
      View source) {
    this.target = target;

    target.commonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'commonTopbar'", Topbar.class);
    target.imageDefault = Utils.findRequiredViewAsType(source, R.id.image_default, "field 'imageDefault'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_consignee, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    View view;
    // The description names both the field and the click method, so a missing id reports which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.lin_address, "field 'linAddress' and method 'onViewClicked'");
    target.linAddress = Utils.castView(view, R.id.lin_address, "field 'linAddress'", LinearLayout.class);
    linAddressClickView = view;
    // Clicks pass through a debouncing listener, so rapid repeat taps do not each reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCommJb = Utils.findRequiredViewAsType(source, R.id.tv_comm_jb, "field 'tvCommJb'", TextView.class);
    target.viewNumber = Utils.findRequiredViewAsType(source, R.id.view_number, "field 'viewNumber'", NumberView.class);
    // The local view variable is reused for the second clickable view, and its previous value is
    // already saved in linAddressClickView.
    view = Utils.findRequiredView(source, R.id.but_qr, "field 'butQr' and method 'onViewClicked'");
    target.butQr = Utils.castView(view, R.id.but_qr, "field 'butQr'", Button.class);
    butQrClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.thumbImage = Utils.findRequiredViewAsType(source, R.id.thumb_image, "field 'thumbImage'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvAddar = Utils.findRequiredViewAsType(source, R.id.tv_addar, "field 'tvAddar'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmExchangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail the check above instead of clearing the
    // fields twice.
    this.target = null;

    target.commonTopbar = null;
    target.imageDefault = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvDefault = null;
    target.tvAddress = null;
    target.linAddress = null;
    target.tvCommJb = null;
    target.viewNumber = null;
    target.butQr = null;
    target.thumbImage = null;
    target.tvGoodsName = null;
    target.tvAddar = null;

    // Detaching the listeners removes the references to the activity that the views hold through
    // the anonymous listeners.
    linAddressClickView.setOnClickListener(null);
    linAddressClickView = null;
    butQrClickView.setOnClickListener(null);
    butQrClickView = null;
  }
}
