/*
 * Binds twelve views of a LoginActivity's layout to its fields and sends clicks on seven of them
 * to the activity's single onClick(View), which tells them apart by the view passed in. For each
 * clickable view, this class also keeps the raw View in its own field, because unbind must remove
 * those listeners after the activity's fields have been nulled. The constructor must run once the
 * layout is set, and unbind can succeed only once.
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

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Keeps the clickable view apart from target.loginTvPassword so unbind can still reach it after
   * that field is nulled; the same holds for the six fields below.
   */
  private View loginTvPasswordClickView;

  private View loginTvCodeClickView;

  private View loginButtContinueClickView;

  private View loginTvOnekeyClickView;

  private View relClearClickView;

  private View tvServiceClickView;

  private View tvPrivacyClickView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set or
   * the first lookup throws.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    View view;
    // Found as a plain View first because the same object is needed for the listener. The message
    // names both the field and onClick, so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.login_tv_password, "field 'loginTvPassword' and method 'onClick'");
    target.loginTvPassword = Utils.castView(view, R.id.login_tv_password, "field 'loginTvPassword'", TextView.class);
    loginTvPasswordClickView = view;
    // DebouncingOnClickListener drops a click that arrives before the re-enable post from the
    // previous click has run. That flag is shared by all such listeners, so fast taps on two of
    // these views produce only one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Captures target, so the view keeps the activity reachable through this listener until
        // unbind replaces it.
        target.onClick(p0);
      }
    });
    // Views bound without a listener, like this one, need nothing in unbind beyond nulling the
    // field.
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.loginEtCode = Utils.findRequiredViewAsType(source, R.id.login_et_code, "field 'loginEtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_tv_code, "field 'loginTvCode' and method 'onClick'");
    target.loginTvCode = Utils.castView(view, R.id.login_tv_code, "field 'loginTvCode'", TextView.class);
    loginTvCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_butt_continue, "field 'loginButtContinue' and method 'onClick'");
    target.loginButtContinue = Utils.castView(view, R.id.login_butt_continue, "field 'loginButtContinue'", Button.class);
    loginButtContinueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv_onekey, "field 'loginTvOnekey' and method 'onClick'");
    target.loginTvOnekey = Utils.castView(view, R.id.login_tv_onekey, "field 'loginTvOnekey'", TextView.class);
    loginTvOnekeyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_clear, "field 'relClear' and method 'onClick'");
    target.relClear = Utils.castView(view, R.id.rel_clear, "field 'relClear'", RelativeLayout.class);
    relClearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgsInvitation = Utils.findRequiredViewAsType(source, R.id.imgs_invitation, "field 'imgsInvitation'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_service, "field 'tvService' and method 'onClick'");
    target.tvService = Utils.castView(view, R.id.tv_service, "field 'tvService'", TextView.class);
    tvServiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linAgreement = Utils.findRequiredViewAsType(source, R.id.lin_agreement, "field 'linAgreement'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_privacy, "field 'tvPrivacy' and method 'onClick'");
    target.tvPrivacy = Utils.castView(view, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
    tvPrivacyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.agreement = Utils.findRequiredViewAsType(source, R.id.agreement, "field 'agreement'", CheckBox.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginTvPassword = null;
    target.edName = null;
    target.loginEtCode = null;
    target.loginTvCode = null;
    target.loginButtContinue = null;
    target.loginTvOnekey = null;
    target.relClear = null;
    target.imgsInvitation = null;
    target.tvService = null;
    target.linAgreement = null;
    target.tvPrivacy = null;
    target.agreement = null;

    // Setting each listener to null drops the anonymous listener, and with it the view's reference
    // back to the activity, for all seven clickable views.
    loginTvPasswordClickView.setOnClickListener(null);
    loginTvPasswordClickView = null;
    loginTvCodeClickView.setOnClickListener(null);
    loginTvCodeClickView = null;
    loginButtContinueClickView.setOnClickListener(null);
    loginButtContinueClickView = null;
    loginTvOnekeyClickView.setOnClickListener(null);
    loginTvOnekeyClickView = null;
    relClearClickView.setOnClickListener(null);
    relClearClickView = null;
    tvServiceClickView.setOnClickListener(null);
    tvServiceClickView = null;
    tvPrivacyClickView.setOnClickListener(null);
    tvPrivacyClickView = null;
  }
}
