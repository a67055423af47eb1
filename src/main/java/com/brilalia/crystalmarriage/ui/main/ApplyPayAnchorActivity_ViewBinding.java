/*
 * Binds every @BindView field of ApplyPayAnchorActivity to its view and wires the submit button to
 * onViewClicked; unbind undoes all of it. The constructor looks up every view at once and fails
 * fast if an id is absent or of the wrong type. unbind may run only once after that. The button
 * view is kept separately so its listener can still be removed after the activity field is
 * cleared.
 */
package com.brilalia.crystalmarriage.ui.main;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.widget.view.Topbar;

public class ApplyPayAnchorActivity_ViewBinding implements Unbinder {
  private ApplyPayAnchorActivity target;

  /**
   * Kept so that unbind can detach the click listener after the target's fields are nulled.
   */
  private View butAnView;

  @UiThread
  public ApplyPayAnchorActivity_ViewBinding(ApplyPayAnchorActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyPayAnchorActivity_ViewBinding(final ApplyPayAnchorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view is not of the given type. The quoted text serves only that error message.
    target.commonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'commonTopbar'", Topbar.class);
    target.tvSu = Utils.findRequiredViewAsType(source, R.id.tv_su, "field 'tvSu'", TextView.class);
    target.tvSl = Utils.findRequiredViewAsType(source, R.id.tv_sl, "field 'tvSl'", TextView.class);
    target.prosA = Utils.findRequiredViewAsType(source, R.id.pros_a, "field 'prosA'", ProgressBar.class);
    target.tvQ = Utils.findRequiredViewAsType(source, R.id.tv_q, "field 'tvQ'", TextView.class);
    target.tvQs = Utils.findRequiredViewAsType(source, R.id.tv_qs, "field 'tvQs'", TextView.class);
    target.prosB = Utils.findRequiredViewAsType(source, R.id.pros_b, "field 'prosB'", ProgressBar.class);
    target.tvC = Utils.findRequiredViewAsType(source, R.id.tv_c, "field 'tvC'", TextView.class);
    target.tvCs = Utils.findRequiredViewAsType(source, R.id.tv_cs, "field 'tvCs'", TextView.class);
    target.prosC = Utils.findRequiredViewAsType(source, R.id.pros_c, "field 'prosC'", ProgressBar.class);
    target.linPos = Utils.findRequiredViewAsType(source, R.id.lin_Pos, "field 'linPos'", LinearLayout.class);
    target.tvIsPass = Utils.findRequiredViewAsType(source, R.id.tv_is_pass, "field 'tvIsPass'", TextView.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.edPas = Utils.findRequiredViewAsType(source, R.id.ed_pas, "field 'edPas'", EditText.class);
    // The button is looked up as a plain View first, so the same reference serves both the field
    // cast and the listener.
    view = Utils.findRequiredView(source, R.id.but_an, "field 'butAn' and method 'onViewClicked'");
    target.butAn = Utils.castView(view, R.id.but_an, "field 'butAn'", Button.class);
    butAnView = view;
    // DebouncingOnClickListener ignores further clicks on bound views until it re-enables itself
    // on a later main-thread post. This guard is separate from CommonUtils.isFastDoubleClick
    // inside onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.linPass = Utils.findRequiredViewAsType(source, R.id.lin_pass, "field 'linPass'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ApplyPayAnchorActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means the binding no longer holds the activity, even if a later
    // line fails.
    this.target = null;

    target.commonTopbar = null;
    target.tvSu = null;
    target.tvSl = null;
    target.prosA = null;
    target.tvQ = null;
    target.tvQs = null;
    target.prosB = null;
    target.tvC = null;
    target.tvCs = null;
    target.prosC = null;
    target.linPos = null;
    target.tvIsPass = null;
    target.edName = null;
    target.edPas = null;
    target.butAn = null;
    target.linPass = null;

    // Removing the listener drops the anonymous class's captured reference to the activity.
    butAnView.setOnClickListener(null);
    butAnView = null;
  }
}
