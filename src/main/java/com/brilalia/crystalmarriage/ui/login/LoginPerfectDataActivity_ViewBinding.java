/*
 * Connects the views of a LoginPerfectDataActivity's layout to the activity's fields and sends
 * their clicks to its onClick. The constructor looks up each id under a root view, casts the view
 * and assigns it. The five clickable views also get a debouncing listener and are remembered here
 * so that unbind can detach them. unbind reverses all of this and may run only once per binding
 * object.
 */
package com.brilalia.crystalmarriage.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;

public class LoginPerfectDataActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value is how a repeated unbind is detected.
   */
  private LoginPerfectDataActivity target;

  private View loginTvRandomView;

  private View loginButtCompleteView;

  private View myImgasAcatarView;

  private View linAgeView;

  private View reHeadView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * or every required lookup fails.
   */
  public LoginPerfectDataActivity_ViewBinding(LoginPerfectDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginPerfectDataActivity_ViewBinding(final LoginPerfectDataActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent or the view is not of the requested type, and the
    // quoted text names the field in that error.
    target.loginEtNickname = Utils.findRequiredViewAsType(source, R.id.login_et_nickname, "field 'loginEtNickname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_tv_random, "field 'loginTvRandom' and method 'onClick'");
    target.loginTvRandom = Utils.castView(view, R.id.login_tv_random, "field 'loginTvRandom'", TextView.class);
    loginTvRandomView = view;
    // The debouncing listener ignores a click that follows another before the main thread
    // re-enables clicks, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound view calls the same onClick with itself as the argument, so the activity
        // must tell the views apart itself.
        target.onClick(p0);
      }
    });
    target.rbShi = Utils.findRequiredViewAsType(source, R.id.rbShi, "field 'rbShi'", RadioButton.class);
    target.rbFou = Utils.findRequiredViewAsType(source, R.id.rbFou, "field 'rbFou'", RadioButton.class);
    target.rgLayout = Utils.findRequiredViewAsType(source, R.id.rgLayout, "field 'rgLayout'", RadioGroup.class);
    target.loginEtAge = Utils.findRequiredViewAsType(source, R.id.login_et_age, "field 'loginEtAge'", TextView.class);
    target.loginEtInvitationCode = Utils.findRequiredViewAsType(source, R.id.login_et_invitation_code, "field 'loginEtInvitationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_butt_complete, "field 'loginButtComplete' and method 'onClick'");
    target.loginButtComplete = Utils.castView(view, R.id.login_butt_complete, "field 'loginButtComplete'", Button.class);
    loginButtCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_imgas_acatar, "field 'myImgasAcatar' and method 'onClick'");
    target.myImgasAcatar = Utils.castView(view, R.id.my_imgas_acatar, "field 'myImgasAcatar'", ImageView.class);
    myImgasAcatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_age, "field 'linAge' and method 'onClick'");
    target.linAge = Utils.castView(view, R.id.lin_age, "field 'linAge'", LinearLayout.class);
    linAgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // re_head gets a click listener but no activity field, so reHeadView is the only handle used
    // to detach it later.
    view = Utils.findRequiredView(source, R.id.re_head, "method 'onClick'");
    reHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginPerfectDataActivity target = this.target;
    // A second unbind throws instead of running again, and target is cleared first so that the
    // check trips on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginEtNickname = null;
    target.loginTvRandom = null;
    target.rbShi = null;
    target.rbFou = null;
    target.rgLayout = null;
    target.loginEtAge = null;
    target.loginEtInvitationCode = null;
    target.loginButtComplete = null;
    target.myImgasAcatar = null;
    target.linAge = null;

    // Each anonymous listener captures the activity, so removing the listeners keeps a view that
    // outlives the activity from holding it reachable.
    loginTvRandomView.setOnClickListener(null);
    loginTvRandomView = null;
    loginButtCompleteView.setOnClickListener(null);
    loginButtCompleteView = null;
    myImgasAcatarView.setOnClickListener(null);
    myImgasAcatarView = null;
    linAgeView.setOnClickListener(null);
    linAgeView = null;
    reHeadView.setOnClickListener(null);
    reHeadView = null;
  }
}
