/*
 * Wires the views of a PasswordLoginActivity's layout into its fields and forwards clicks on five
 * of them to its onClick. The constructor resolves every id under the given root, casting each
 * view and failing at once if one is missing or has another type. The clickable views are also
 * kept in fields of this binding. This lets unbind, which may run only once, remove their
 * listeners after clearing the activity's twelve view fields.
 */
package com.brilalia.crystalmarriage.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;

public class PasswordLoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the binding is active, and unbind sets it to null to mark the binding as spent.
   */
  private PasswordLoginActivity target;

  private View loginTvCodeView;

  private View loginButtContinueView;

  private View loginTvOnekeyView;

  private View relClearView;

  private View realPassView;

  /**
   * Roots the lookups at the decor view, so the activity's content view must already be set.
   */
  public PasswordLoginActivity_ViewBinding(PasswordLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PasswordLoginActivity_ViewBinding(final PasswordLoginActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once, cast for the field and then
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.login_tv_code, "field 'loginTvCode' and method 'onClick'");
    target.loginTvCode = Utils.castView(view, R.id.login_tv_code, "field 'loginTvCode'", TextView.class);
    loginTvCodeView = view;
    // Debouncing drops a click that arrives before the main thread has re-enabled clicking, which
    // keeps a double tap on, for example, the continue button from calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These are plain fields with no listener, so they are only looked up and cast.
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.loginEtPassword = Utils.findRequiredViewAsType(source, R.id.login_et_password, "field 'loginEtPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_butt_continue, "field 'loginButtContinue' and method 'onClick'");
    target.loginButtContinue = Utils.castView(view, R.id.login_butt_continue, "field 'loginButtContinue'", Button.class);
    loginButtContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv_onekey, "field 'loginTvOnekey' and method 'onClick'");
    target.loginTvOnekey = Utils.castView(view, R.id.login_tv_onekey, "field 'loginTvOnekey'", TextView.class);
    loginTvOnekeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_clear, "field 'relClear' and method 'onClick'");
    target.relClear = Utils.castView(view, R.id.rel_clear, "field 'relClear'", RelativeLayout.class);
    relClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.real_pass, "field 'realPass' and method 'onClick'");
    target.realPass = Utils.castView(view, R.id.real_pass, "field 'realPass'", RelativeLayout.class);
    realPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last five views, including the agreement CheckBox, get no listener here, so any reaction
    // to them must be set up by the activity.
    target.imgs_pass = Utils.findRequiredViewAsType(source, R.id.imgs_pass, "field 'imgs_pass'", ImageView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    target.linAgreement = Utils.findRequiredViewAsType(source, R.id.lin_agreement, "field 'linAgreement'", LinearLayout.class);
    target.tvPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
    target.agreement = Utils.findRequiredViewAsType(source, R.id.agreement, "field 'agreement'", CheckBox.class);
  }

  @Override
  public void unbind() {
    PasswordLoginActivity target = this.target;
    // Throws on a second call rather than touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginTvCode = null;
    target.edName = null;
    target.loginEtPassword = null;
    target.loginButtContinue = null;
    target.loginTvOnekey = null;
    target.relClear = null;
    target.realPass = null;
    target.imgs_pass = null;
    target.tvService = null;
    target.linAgreement = null;
    target.tvPrivacy = null;
    target.agreement = null;

    // Detaching the listeners releases the anonymous listeners that capture the activity, and
    // nulling the view fields drops this binding's own references too.
    loginTvCodeView.setOnClickListener(null);
    loginTvCodeView = null;
    loginButtContinueView.setOnClickListener(null);
    loginButtContinueView = null;
    loginTvOnekeyView.setOnClickListener(null);
    loginTvOnekeyView = null;
    relClearView.setOnClickListener(null);
    relClearView = null;
    realPassView.setOnClickListener(null);
    realPassView = null;
  }
}
