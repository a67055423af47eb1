/*
 * Binds the four views of ReceivingAddressActivity and wires the add button to onViewClicked. The
 * add button is also kept in view7f0900ea so unbind can clear its listener. Every lookup is
 * required, so the layout must contain all four IDs and the types must match, or binding throws.
 * unbind may run only once: a second call finds target null and throws IllegalStateException.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.widget.view.Topbar;

public class ReceivingAddressActivity_ViewBinding implements Unbinder {
  private ReceivingAddressActivity target;

  /**
   * The add button, kept for unbind.
   */
  private View view7f0900ea;

  public ReceivingAddressActivity_ViewBinding(ReceivingAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReceivingAddressActivity_ViewBinding(final ReceivingAddressActivity target, View source) {
    this.target = target;

    View view;
    target.commonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'commonTopbar'", Topbar.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // Fetched untyped so the listener can be attached, then cast to Button with the field name
    // used in any error.
    view = Utils.findRequiredView(source, R.id.but_add, "field 'butAdd' and method 'onViewClicked'");
    target.butAdd = Utils.castView(view, R.id.but_add, "field 'butAdd'", Button.class);
    view7f0900ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // relaAdd is bound after the listener is attached; order among required lookups does not
    // matter, since any failure throws before the constructor returns.
    target.relaAdd = Utils.findRequiredViewAsType(source, R.id.rela_add, "field 'relaAdd'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ReceivingAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTopbar = null;
    target.recycler = null;
    target.butAdd = null;
    target.relaAdd = null;

    // Clearing the listener lets the anonymous class, and the activity it captured, be released.
    view7f0900ea.setOnClickListener(null);
    view7f0900ea = null;
  }
}
