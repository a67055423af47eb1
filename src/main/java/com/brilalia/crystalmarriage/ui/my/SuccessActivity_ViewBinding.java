/*
 * Ties SuccessActivity's views to its fields when the binding is constructed, and clears them
 * again in unbind. The constructor looks up each view by id, stores it on the target and wires the
 * success button to target.onViewClicked(). Unbind nulls the same fields and detaches that
 * listener. The button view is kept here as well, because the target's field is cleared before the
 * listener is removed.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.widget.view.Topbar;

public class SuccessActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private SuccessActivity target;

  private View viewButtSucc;

  @UiThread
  public SuccessActivity_ViewBinding(SuccessActivity target) {
    // Searches the window's decor view, so the activity's content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuccessActivity_ViewBinding(final SuccessActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is
    // missing or the view has another class.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content1, "field 'tvContent1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.butt_succ, "field 'buttSucc' and method 'onViewClicked'");
    target.buttSucc = Utils.castView(view, R.id.butt_succ, "field 'buttSucc'", Button.class);
    viewButtSucc = view;
    // The debouncing listener drops extra taps that arrive before it re-enables itself, so a quick
    // double tap calls onViewClicked() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTs = Utils.findRequiredViewAsType(source, R.id.tv_ts, "field 'tvTs'", TextView.class);
  }

  @Override
  public void unbind() {
    SuccessActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tvType = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvTitle1 = null;
    target.tvContent1 = null;
    target.buttSucc = null;
    target.tvTs = null;

    // The anonymous listener captures target, so detaching it stops the button from keeping the
    // activity reachable.
    viewButtSucc.setOnClickListener(null);
    viewButtSucc = null;
  }
}
