/*
 * Connects LiveRechargeVipActivity's fields to the views in its layout and wires four of them to
 * onViewClicked. The constructor looks up each view by id under a root view, checks its type and
 * assigns it. The clickable views are also kept here so unbind can detach their listeners. unbind
 * clears every bound field and listener, and it can run only once.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;

public class LiveRechargeVipActivity_ViewBinding implements Unbinder {
  private LiveRechargeVipActivity target;

  private View tvVipView;

  private View leftLayoutView;

  private View relVipView;

  private View relSupervipView;

  public LiveRechargeVipActivity_ViewBinding(LiveRechargeVipActivity target) {
    // When only the activity is given, the window's decor view is the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public LiveRechargeVipActivity_ViewBinding(final LiveRechargeVipActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source; the text names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.tv_vip, "field 'mTvVip' and method 'onViewClicked'");
    target.mTvVip = Utils.castView(view, R.id.tv_vip, "field 'mTvVip'", TextView.class);
    tvVipView = view;
    // DebouncingOnClickListener ignores clicks that follow a handled one in quick succession, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handling are found and type-checked in one call.
    target.commonImgLeft = Utils.findRequiredViewAsType(source, R.id.common_img_left, "field 'commonImgLeft'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_layout, "field 'leftLayout' and method 'onViewClicked'");
    target.leftLayout = Utils.castView(view, R.id.left_layout, "field 'leftLayout'", LinearLayout.class);
    leftLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.commonTvTitle = Utils.findRequiredViewAsType(source, R.id.common_tv_title, "field 'commonTvTitle'", TextView.class);
    target.relTop = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'relTop'", RelativeLayout.class);
    target.realLay = Utils.findRequiredViewAsType(source, R.id.real_lay, "field 'realLay'", RelativeLayout.class);
    target.imgsAvatar = Utils.findRequiredViewAsType(source, R.id.imgs_avatar, "field 'imgsAvatar'", ImageView.class);
    target.vipName = Utils.findRequiredViewAsType(source, R.id.vip_name, "field 'vipName'", TextView.class);
    target.imgsIsvip = Utils.findRequiredViewAsType(source, R.id.imgs_isvip, "field 'imgsIsvip'", ImageView.class);
    target.linVip = Utils.findRequiredViewAsType(source, R.id.lin_vip, "field 'linVip'", LinearLayout.class);
    target.tvVipTime = Utils.findRequiredViewAsType(source, R.id.tv_vip_time, "field 'tvVipTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_vip, "field 'relVip' and method 'onViewClicked'");
    target.relVip = Utils.castView(view, R.id.rel_vip, "field 'relVip'", RelativeLayout.class);
    relVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_supervip, "field 'relSupervip' and method 'onViewClicked'");
    target.relSupervip = Utils.castView(view, R.id.rel_supervip, "field 'relSupervip'", RelativeLayout.class);
    relSupervipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.fragmeLay = Utils.findRequiredViewAsType(source, R.id.fragme_lay, "field 'fragmeLay'", FrameLayout.class);
    target.tvVipName = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'tvVipName'", TextView.class);
    target.tvVipCjname = Utils.findRequiredViewAsType(source, R.id.tv_vip_cjname, "field 'tvVipCjname'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveRechargeVipActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so the activity holds no views after unbinding.
    target.mTvVip = null;
    target.commonImgLeft = null;
    target.tvName = null;
    target.leftLayout = null;
    target.commonTvTitle = null;
    target.relTop = null;
    target.realLay = null;
    target.imgsAvatar = null;
    target.vipName = null;
    target.imgsIsvip = null;
    target.linVip = null;
    target.tvVipTime = null;
    target.relVip = null;
    target.relSupervip = null;
    target.fragmeLay = null;
    target.tvVipName = null;
    target.tvVipCjname = null;

    // Each kept view loses its listener, so it no longer references the activity through
    // onViewClicked.
    tvVipView.setOnClickListener(null);
    tvVipView = null;
    leftLayoutView.setOnClickListener(null);
    leftLayoutView = null;
    relVipView.setOnClickListener(null);
    relVipView = null;
    relSupervipView.setOnClickListener(null);
    relSupervipView = null;
  }
}
