/*
 * Binds the six views of ChangePasswordActivity by id and attaches click listeners to the code
 * label and the submit button. Both listeners call the activity's single onViewClicked(View) with
 * the clicked view, so the activity can switch on its id. The two clickable views are kept in
 * fields of the binder so unbind can detach their listeners.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.widget.view.Topbar;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  /**
   * Held apart from target.loginTvCode because unbind nulls the activity fields before removing
   * the listeners.
   */
  private View loginTvCodeView;

  private View butPassView;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.commonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'commonTopbar'", Topbar.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.loginEtCode = Utils.findRequiredViewAsType(source, R.id.login_et_code, "field 'loginEtCode'", EditText.class);
    // findRequiredView throws if the id is absent, and castView then throws if the view is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.login_tv_code, "field 'loginTvCode' and method 'onViewClicked'");
    target.loginTvCode = Utils.castView(view, R.id.login_tv_code, "field 'loginTvCode'", TextView.class);
    loginTvCodeView = view;
    // DebouncingOnClickListener drops a click that comes right after another, which limits
    // duplicate code requests from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through so the switch in onViewClicked can tell this label from
        // the submit button.
        target.onViewClicked(p0);
      }
    });
    target.edPass = Utils.findRequiredViewAsType(source, R.id.ed_pass, "field 'edPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.but_pass, "field 'butPass' and method 'onViewClicked'");
    target.butPass = Utils.castView(view, R.id.but_pass, "field 'butPass'", Button.class);
    butPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // After the first unbind target is null, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTopbar = null;
    target.edName = null;
    target.loginEtCode = null;
    target.loginTvCode = null;
    target.edPass = null;
    target.butPass = null;

    // Detaching the listeners releases the anonymous classes, which capture the final target.
    loginTvCodeView.setOnClickListener(null);
    loginTvCodeView = null;
    butPassView.setOnClickListener(null);
    butPassView = null;
  }
}
