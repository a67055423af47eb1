/*
 * Binds the top bar and exchange button of CancelAccountActivity by id and routes button clicks to
 * the activity's onViewClicked. The button is also kept in a field of the binder so unbind can
 * detach its listener.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.widget.view.Topbar;

public class CancelAccountActivity_ViewBinding implements Unbinder {
  private CancelAccountActivity target;

  /**
   * Held apart from target.butExchange because unbind nulls the activity fields before removing
   * the listener.
   */
  private View butExchangeView;

  @UiThread
  public CancelAccountActivity_ViewBinding(CancelAccountActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelAccountActivity_ViewBinding(final CancelAccountActivity target, View source) {
    this.target = target;

    View view;
    target.commonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'commonTopbar'", Topbar.class);
    view = Utils.findRequiredView(source, R.id.but_exchange, "field 'butExchange' and method 'onViewClicked'");
    target.butExchange = Utils.castView(view, R.id.but_exchange, "field 'butExchange'", Button.class);
    butExchangeView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a fast double
    // tap runs the account teardown once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelAccountActivity target = this.target;
    // After the first unbind target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTopbar = null;
    target.butExchange = null;

    butExchangeView.setOnClickListener(null);
    butExchangeView = null;
  }
}
