/*
 * Binds CloseBroadcastActivity's annotated view fields by id and routes clicks on the follow and
 * home views to its onViewClicked. The one-argument constructor binds against the window's decor
 * view, while the two-argument one accepts any root view. Every lookup is required and
 * type-checked, so a missing id or wrong view class throws, naming the quoted field. unbind clears
 * fields and listeners and may run only once.
 */
package com.brilalia.crystalmarriage.ui.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;

public class CloseBroadcastActivity_ViewBinding implements Unbinder {
  private CloseBroadcastActivity target;

  /**
   * Kept so unbind can detach the click listener after the target's own field has been nulled.
   */
  private View tvFollowView;

  private View tvHomeView;

  @UiThread
  public CloseBroadcastActivity_ViewBinding(CloseBroadcastActivity target) {
    // The decor view holds the whole content layout, so binding works only after the activity's
    // layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloseBroadcastActivity_ViewBinding(final CloseBroadcastActivity target, View source) {
    this.target = target;

    View view;
    target.imgsAvatar = Utils.findRequiredViewAsType(source, R.id.imgs_avatar, "field 'imgsAvatar'", ImageView.class);
    target.cropHead = Utils.findRequiredViewAsType(source, R.id.crop_head, "field 'cropHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvClos = Utils.findRequiredViewAsType(source, R.id.tv_clos, "field 'tvClos'", TextView.class);
    target.tvLong = Utils.findRequiredViewAsType(source, R.id.tv_long, "field 'tvLong'", TextView.class);
    target.tvGk = Utils.findRequiredViewAsType(source, R.id.tv_gk, "field 'tvGk'", TextView.class);
    target.tvViewers = Utils.findRequiredViewAsType(source, R.id.tv_viewers, "field 'tvViewers'", TextView.class);
    target.tvZ = Utils.findRequiredViewAsType(source, R.id.tv_z, "field 'tvZ'", TextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    // Found once and used for both the field and the listener; the description names both uses so
    // a lookup failure points at either.
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onViewClicked'");
    target.tvFollow = Utils.castView(view, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    tvFollowView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks arriving in quick succession, on top
    // of the ClickUtils check in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home, "field 'tvHome' and method 'onViewClicked'");
    target.tvHome = Utils.castView(view, R.id.tv_home, "field 'tvHome'", TextView.class);
    tvHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CloseBroadcastActivity target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgsAvatar = null;
    target.cropHead = null;
    target.tvName = null;
    target.tvClos = null;
    target.tvLong = null;
    target.tvGk = null;
    target.tvViewers = null;
    target.tvZ = null;
    target.tvLike = null;
    target.tvFollow = null;
    target.tvHome = null;

    // Removing the listeners drops the views' references back to the activity through the
    // anonymous listener classes.
    tvFollowView.setOnClickListener(null);
    tvFollowView = null;
    tvHomeView.setOnClickListener(null);
    tvHomeView = null;
  }
}
