/*
 * Binds the top bar, the feedback text field and the submit button of a FeedbackActivity, and
 * sends button clicks to onViewClicked. The constructor throws if any id is missing from source or
 * has the wrong type. unbind nulls the fields, detaches the button listener and throws if called
 * twice.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.widget.view.Topbar;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  /**
   * The submit button, kept so unbind can remove its click listener.
   */
  private View view477;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.edFeedback = Utils.findRequiredViewAsType(source, R.id.ed_feedback, "field 'edFeedback'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.but_feedbck, "field 'butFeedbck' and method 'onViewClicked'");
    target.butFeedbck = Utils.castView(view, R.id.but_feedbck, "field 'butFeedbck'", Button.class);
    view477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    // target doubles as the bound flag, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.edFeedback = null;
    target.butFeedbck = null;

    view477.setOnClickListener(null);
    view477 = null;
  }
}
