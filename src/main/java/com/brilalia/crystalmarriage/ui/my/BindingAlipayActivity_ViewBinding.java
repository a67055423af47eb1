/*
 * Binds the six BindingAlipayActivity fields to views by id, and sends clicks on the binding
 * button to onViewClicked through a debouncing listener. unbind sets those fields to null and
 * removes the listener. Each lookup throws if its id is absent or the view has an unexpected
 * class. unbind may run only once; a second call throws IllegalStateException.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.widget.view.Topbar;

public class BindingAlipayActivity_ViewBinding implements Unbinder {
  private BindingAlipayActivity target;

  /**
   * Holds the button apart from the target's field, so the listener can be cleared after the
   * fields are set to null.
   */
  private View butBindingView;

  public BindingAlipayActivity_ViewBinding(BindingAlipayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindingAlipayActivity_ViewBinding(final BindingAlipayActivity target, View source) {
    this.target = target;

    target.commonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'commonTopbar'", Topbar.class);
    target.edZfb = Utils.findRequiredViewAsType(source, R.id.ed_zfb, "field 'edZfb'", EditText.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    View view;
    // Fetched untyped, so one view backs both the butBinding field and the click listener.
    view = Utils.findRequiredView(source, R.id.but_binding, "field 'butBinding' and method 'onViewClicked'");
    target.butBinding = Utils.castView(view, R.id.but_binding, "field 'butBinding'", Button.class);
    butBindingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BindingAlipayActivity target = this.target;
    // Guards against a double unbind, since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTopbar = null;
    target.edZfb = null;
    target.tvUserName = null;
    target.tvUserId = null;
    target.edPhone = null;
    target.butBinding = null;

    butBindingView.setOnClickListener(null);
    butBindingView = null;
  }
}
