/*
 * ButterKnife binding that looks up the topbar, edit field, counter and the tv_bc text in a view
 * tree and assigns them to the activity's public fields. It then wires clicks on the submit view
 * to onBindClick. unbind clears those fields and the click listener, and may run only once per
 * binding.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.widget.view.Topbar;

public class LoveDeclarationActivity_ViewBinding implements Unbinder {
  private LoveDeclarationActivity target;

  private View tvSubmitView;

  public LoveDeclarationActivity_ViewBinding(LoveDeclarationActivity target) {
    // Without an explicit root, the search runs over the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LoveDeclarationActivity_ViewBinding(final LoveDeclarationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is missing from the layout or has another view type,
    // so the layout and the fields must stay in step.
    target.mCommonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'mCommonTopbar'", Topbar.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'mEditText'", EditText.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mTvBc = Utils.findRequiredViewAsType(source, R.id.tv_bc, "field 'mTvBc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onBindClick'");
    tvSubmitView = view;
    // The debouncing listener drops a click that arrives too soon after another, so a quick double
    // tap reaches onBindClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoveDeclarationActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTopbar = null;
    target.mEditText = null;
    target.mTvCount = null;
    target.mTvBc = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
