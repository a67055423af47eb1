/*
 * Connects FrozenBalanceActivity's annotated view fields and its button click through ButterKnife,
 * and removes them again. The constructor resolves each required view under the source root, casts
 * it to the field's type and sends button clicks to onBindClick with the clicked view. unbind
 * nulls every field and detaches the listener, and a second call throws.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.widget.view.Topbar;

public class FrozenBalanceActivity_ViewBinding implements Unbinder {
  private FrozenBalanceActivity target;

  private View view7f0900ed;

  public FrozenBalanceActivity_ViewBinding(FrozenBalanceActivity target) {
    // This form uses the window's decor view as the lookup root, so setContentView must have run
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public FrozenBalanceActivity_ViewBinding(final FrozenBalanceActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type raises an exception here instead of leaving the
    // field null.
    target.mCommonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'mCommonTopbar'", Topbar.class);
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'mTv1'", TextView.class);
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvBalance'", TextView.class);
    target.mLinBalance = Utils.findRequiredViewAsType(source, R.id.lin_balance, "field 'mLinBalance'", LinearLayout.class);
    target.mTvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'mTvDuration'", TextView.class);
    view = Utils.findRequiredView(source, R.id.but_balance, "field 'mButBalance' and method 'onBindClick'");
    target.mButBalance = Utils.castView(view, R.id.but_balance, "field 'mButBalance'", Button.class);
    // The button is kept in its own field so unbind can detach the listener after mButBalance is
    // cleared.
    view7f0900ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so onBindClick's switch on its id can match the button.
        target.onBindClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FrozenBalanceActivity target = this.target;
    // target is null after the first unbind, which makes a repeated call fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTopbar = null;
    target.mTv1 = null;
    target.mTvBalance = null;
    target.mLinBalance = null;
    target.mTvDuration = null;
    target.mButBalance = null;

    view7f0900ed.setOnClickListener(null);
    view7f0900ed = null;
  }
}
