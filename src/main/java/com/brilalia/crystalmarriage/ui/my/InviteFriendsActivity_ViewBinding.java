/*
 * Binds the InviteFriendsActivity fields to views found by id under a root view, and routes clicks
 * on five of those views to onBindClick. Every lookup is required, so a missing view or one of the
 * wrong type stops binding with an exception that names the field. The five clickable views are
 * also kept here so that unbind can remove their listeners after clearing the activity's fields.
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
import com.brilalia.crystalmarriage.widget.view.Topbar;

public class InviteFriendsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared in unbind, which makes a second unbind throw.
   */
  private InviteFriendsActivity target;

  /**
   * Each clickable view is kept under its own field so unbind can detach its listener; this one
   * and the four below follow the same pattern.
   */
  private View view7f090319;

  private View view7f090440;

  private View view7f090398;

  private View view7f09036e;

  private View view7f09042a;

  public InviteFriendsActivity_ViewBinding(InviteFriendsActivity target) {
    // The window's decor view is the root for every lookup, so the activity's content must already
    // be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public InviteFriendsActivity_ViewBinding(final InviteFriendsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not the requested class,
    // and the quoted text names the field in that error.
    target.mCommonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'mCommonTopbar'", Topbar.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", ImageView.class);
    target.mTvToday = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'mTvToday'", TextView.class);
    target.mLinAmount = Utils.findRequiredViewAsType(source, R.id.lin_amount, "field 'mLinAmount'", RelativeLayout.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mTvYesterday = Utils.findRequiredViewAsType(source, R.id.tv_yesterday, "field 'mTvYesterday'", TextView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    target.mTvCurrentmonth = Utils.findRequiredViewAsType(source, R.id.tv_currentmonth, "field 'mTvCurrentmonth'", TextView.class);
    // A clickable view is found once, cast for the field, stored for unbind and then given a
    // listener; the description names both the field and the method in case of failure.
    view = Utils.findRequiredView(source, R.id.imgs_revenue, "field 'mImgsRevenue' and method 'onBindClick'");
    target.mImgsRevenue = Utils.castView(view, R.id.imgs_revenue, "field 'mImgsRevenue'", ImageView.class);
    view7f090319 = view;
    // ButterKnife's debouncing listener ignores a click that comes before the previous one has
    // been handled, and passes the clicked view on to onBindClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.mRe1 = Utils.findRequiredViewAsType(source, R.id.re_1, "field 'mRe1'", RelativeLayout.class);
    target.mTvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'mTvId'", TextView.class);
    target.mRe2 = Utils.findRequiredViewAsType(source, R.id.re_2, "field 'mRe2'", RelativeLayout.class);
    target.mTvUserTotal = Utils.findRequiredViewAsType(source, R.id.tv_user_total, "field 'mTvUserTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_user_total, "field 'mLinUserTotal' and method 'onBindClick'");
    target.mLinUserTotal = Utils.castView(view, R.id.lin_user_total, "field 'mLinUserTotal'", LinearLayout.class);
    view7f090440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.mTvUserReal = Utils.findRequiredViewAsType(source, R.id.tv_user_real, "field 'mTvUserReal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_shar, "field 'mIvShar' and method 'onBindClick'");
    target.mIvShar = Utils.castView(view, R.id.iv_shar, "field 'mIvShar'", ImageView.class);
    view7f090398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.mRe3 = Utils.findRequiredViewAsType(source, R.id.re_3, "field 'mRe3'", RelativeLayout.class);
    target.mFrameInvite = Utils.findRequiredViewAsType(source, R.id.frame_invite, "field 'mFrameInvite'", FrameLayout.class);
    target.mRe4 = Utils.findRequiredViewAsType(source, R.id.re_4, "field 'mRe4'", RelativeLayout.class);
    target.mRe5 = Utils.findRequiredViewAsType(source, R.id.re_5, "field 'mRe5'", RelativeLayout.class);
    target.mRe6 = Utils.findRequiredViewAsType(source, R.id.re_6, "field 'mRe6'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_copy, "field 'mIvCopy' and method 'onBindClick'");
    target.mIvCopy = Utils.castView(view, R.id.iv_copy, "field 'mIvCopy'", ImageView.class);
    view7f09036e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_shar_url, "field 'mLinSharUrl' and method 'onBindClick'");
    target.mLinSharUrl = Utils.castView(view, R.id.lin_shar_url, "field 'mLinSharUrl'", LinearLayout.class);
    view7f09042a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field cleared first, so one more call to unbind
    // finds null and throws IllegalStateException.
    InviteFriendsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding its views after unbind.
    target.mCommonTopbar = null;
    target.mImageView = null;
    target.mTvToday = null;
    target.mLinAmount = null;
    target.mTvAmount = null;
    target.mTvYesterday = null;
    target.mTvTotal = null;
    target.mTvCurrentmonth = null;
    target.mImgsRevenue = null;
    target.mRe1 = null;
    target.mTvId = null;
    target.mRe2 = null;
    target.mTvUserTotal = null;
    target.mLinUserTotal = null;
    target.mTvUserReal = null;
    target.mIvShar = null;
    target.mRe3 = null;
    target.mFrameInvite = null;
    target.mRe4 = null;
    target.mRe5 = null;
    target.mRe6 = null;
    target.mIvCopy = null;
    target.mLinSharUrl = null;

    // Removing the listeners stops these views from calling onBindClick on the activity after
    // unbind.
    view7f090319.setOnClickListener(null);
    view7f090319 = null;
    view7f090440.setOnClickListener(null);
    view7f090440 = null;
    view7f090398.setOnClickListener(null);
    view7f090398 = null;
    view7f09036e.setOnClickListener(null);
    view7f09036e = null;
    view7f09042a.setOnClickListener(null);
    view7f09042a = null;
  }
}
