/*
 * Binds JoinFanGroupActivity's top bar, avatar, name, count and apply views by id and sends taps
 * on the apply view to onViewClicked. The apply view is also kept privately so that unbind can
 * remove its listener after the activity fields have been nulled. unbind clears all five fields
 * and may be called only once.
 */
package com.brilalia.crystalmarriage.ui.im;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.widget.view.Topbar;

public class JoinFanGroupActivity_ViewBinding implements Unbinder {
  private JoinFanGroupActivity target;

  /**
   * Private reference to the apply view, used only to detach its listener in unbind.
   */
  private View tvApplyView;

  @UiThread
  public JoinFanGroupActivity_ViewBinding(JoinFanGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinFanGroupActivity_ViewBinding(final JoinFanGroupActivity target, View source) {
    this.target = target;

    View view;
    target.commonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'commonTopbar'", Topbar.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // Fetched untyped so the same view can be cast into tvApply and also given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'onViewClicked'");
    target.tvApply = Utils.castView(view, R.id.tv_apply, "field 'tvApply'", TextView.class);
    tvApplyView = view;
    // Debounced, so a quick double tap does not send two join requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinFanGroupActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTopbar = null;
    target.imgAvatar = null;
    target.tvName = null;
    target.tvNum = null;
    target.tvApply = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    tvApplyView.setOnClickListener(null);
    tvApplyView = null;
  }
}
