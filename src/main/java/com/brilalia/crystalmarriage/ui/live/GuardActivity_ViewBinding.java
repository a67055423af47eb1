/*
 * Butter Knife binding for GuardActivity. The constructor looks up each bound id under the source
 * view and assigns the matching activity field. It also attaches a click listener on but_guard
 * that calls onViewClicked. unbind nulls those fields and removes the listener, and a second
 * unbind throws.
 */
package com.brilalia.crystalmarriage.ui.live;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.widget.view.Topbar;

public class GuardActivity_ViewBinding implements Unbinder {
  private GuardActivity target;

  private View butGuardClickView;

  @UiThread
  public GuardActivity_ViewBinding(GuardActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuardActivity_ViewBinding(final GuardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.commonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'commonTopbar'", Topbar.class);
    target.imgsWalletAvatar = Utils.findRequiredViewAsType(source, R.id.imgs_wallet_avatar, "field 'imgsWalletAvatar'", ImageView.class);
    target.tvWalletName = Utils.findRequiredViewAsType(source, R.id.tv_wallet_name, "field 'tvWalletName'", TextView.class);
    target.tvHoneyExpierDate = Utils.findRequiredViewAsType(source, R.id.tv_honey_expier_date, "field 'tvHoneyExpierDate'", TextView.class);
    target.wallerRel = Utils.findRequiredViewAsType(source, R.id.waller_rel, "field 'wallerRel'", RelativeLayout.class);
    target.recyGuard = Utils.findRequiredViewAsType(source, R.id.recy_guard, "field 'recyGuard'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.but_guard, "field 'butGuard' and method 'onViewClicked'");
    target.butGuard = Utils.castView(view, R.id.but_guard, "field 'butGuard'", Button.class);
    // Kept so that unbind can remove the click listener from the same view.
    butGuardClickView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuardActivity target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTopbar = null;
    target.imgsWalletAvatar = null;
    target.tvWalletName = null;
    target.tvHoneyExpierDate = null;
    target.wallerRel = null;
    target.recyGuard = null;
    target.butGuard = null;

    butGuardClickView.setOnClickListener(null);
    butGuardClickView = null;
  }
}
