/*
 * Binds FillInCertificationActivity's view fields and its confirm click with ButterKnife, and
 * undoes that binding. The constructor looks up each required view in the source tree, stores it
 * on the activity and routes confirm clicks to onViewClicked. unbind clears those fields and the
 * listener, and it may run only once.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.widget.view.Topbar;

public class FillInCertificationActivity_ViewBinding implements Unbinder {
  private FillInCertificationActivity target;

  private View view7f0900f1;

  public FillInCertificationActivity_ViewBinding(FillInCertificationActivity target) {
    // Without an explicit root, views are looked up from the window's decor view, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FillInCertificationActivity_ViewBinding(final FillInCertificationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type.
    target.commonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'commonTopbar'", Topbar.class);
    target.wallerRel = Utils.findRequiredViewAsType(source, R.id.waller_rel, "field 'wallerRel'", RelativeLayout.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.edId = Utils.findRequiredViewAsType(source, R.id.ed_id, "field 'edId'", EditText.class);
    view = Utils.findRequiredView(source, R.id.but_confirm, "field 'butConfirm' and method 'onViewClicked'");
    target.butConfirm = Utils.castView(view, R.id.but_confirm, "field 'butConfirm'", Button.class);
    // The clicked view is kept so unbind can still remove its listener after the field is cleared.
    view7f0900f1 = view;
    // ButterKnife's debouncing listener ignores a click that follows another one before the next
    // frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FillInCertificationActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTopbar = null;
    target.wallerRel = null;
    target.edName = null;
    target.edId = null;
    target.butConfirm = null;

    view7f0900f1.setOnClickListener(null);
    view7f0900f1 = null;
  }
}
