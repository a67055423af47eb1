/*
 * Binds ExaminationActivity's five view fields from the layout and routes clicks on tv_tg and
 * tv_butt to the single onBindClick handler, which tells them apart by view id. unbind clears the
 * fields and both listeners, and it throws if run a second time.
 */
package com.brilalia.crystalmarriage.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;

public class ExaminationActivity_ViewBinding implements Unbinder {
  private ExaminationActivity target;

  /**
   * Both clickable views are kept so that unbind can remove their listeners after the activity
   * fields are gone.
   */
  private View tvTgView;

  private View tvButtView;

  @UiThread
  public ExaminationActivity_ViewBinding(ExaminationActivity target) {
    // Searches from the window decor view; a missing id or wrong view type throws here during
    // construction.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExaminationActivity_ViewBinding(final ExaminationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_tg, "field 'mTvTg' and method 'onBindClick'");
    target.mTvTg = Utils.castView(view, R.id.tv_tg, "field 'mTvTg'", TextView.class);
    tvTgView = view;
    // Passes the clicked view through so that onBindClick can switch on its id. The debouncing
    // base class drops rapid repeat clicks across bound views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_butt, "field 'mTvButt' and method 'onBindClick'");
    target.mTvButt = Utils.castView(view, R.id.tv_butt, "field 'mTvButt'", TextView.class);
    tvButtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.mExaminBj = Utils.findRequiredViewAsType(source, R.id.examin_bj, "field 'mExaminBj'", ImageView.class);
  }

  @Override
  public void unbind() {
    ExaminationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTg = null;
    target.mTvTitle = null;
    target.mTvContent = null;
    target.mTvButt = null;
    target.mExaminBj = null;

    // Nulling the listeners releases the activity references that the anonymous listeners
    // captured.
    tvTgView.setOnClickListener(null);
    tvTgView = null;
    tvButtView.setOnClickListener(null);
    tvButtView = null;
  }
}
