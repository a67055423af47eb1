/*
 * Connects NewInviteFriendsActivity's view fields to views found by id under a root view, and
 * forwards clicks on five of them to the activity's onBindClick: the revenue image, the
 * invited-users row, the share and copy icons, and the share-link row. Construction performs every
 * lookup and fails on the first missing or mistyped view. unbind clears every field once, then
 * removes the five listeners. Those five views are also held here so their listeners can be
 * detached after the activity's fields are already null.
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

public class NewInviteFriendsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private NewInviteFriendsActivity target;

  /**
   * View reference kept solely so unbind can detach its listener.
   */
  private View mImgsRevenueView;

  private View mLinUserTotalView;

  private View mIvSharView;

  private View mIvCopyView;

  private View mLinSharUrlView;

  /**
   * Uses the decor view as the lookup root, so it must run after the activity's content view is
   * set.
   */
  public NewInviteFriendsActivity_ViewBinding(NewInviteFriendsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewInviteFriendsActivity_ViewBinding(final NewInviteFriendsActivity target, View source) {
    this.target = target;

    View view;
    target.mCommonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'mCommonTopbar'", Topbar.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", ImageView.class);
    target.mTvToday = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'mTvToday'", TextView.class);
    target.mLinAmount = Utils.findRequiredViewAsType(source, R.id.lin_amount, "field 'mLinAmount'", RelativeLayout.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mTvYesterday = Utils.findRequiredViewAsType(source, R.id.tv_yesterday, "field 'mTvYesterday'", TextView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    target.mTvCurrentmonth = Utils.findRequiredViewAsType(source, R.id.tv_currentmonth, "field 'mTvCurrentmonth'", TextView.class);
    // An untyped lookup comes first because this one view both fills mImgsRevenue through castView
    // and receives the click listener; castView reports a type mismatch using the description
    // string.
    view = Utils.findRequiredView(source, R.id.imgs_revenue, "field 'mImgsRevenue' and method 'onBindClick'");
    target.mImgsRevenue = Utils.castView(view, R.id.imgs_revenue, "field 'mImgsRevenue'", ImageView.class);
    mImgsRevenueView = view;
    // All five listeners call the same onBindClick, which tells them apart by view id; the
    // debouncing listener ignores repeat taps until it re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    // Views with no click binding are looked up and cast in one step.
    target.mRe1 = Utils.findRequiredViewAsType(source, R.id.re_1, "field 'mRe1'", RelativeLayout.class);
    target.mTvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'mTvId'", TextView.class);
    target.mRe2 = Utils.findRequiredViewAsType(source, R.id.re_2, "field 'mRe2'", RelativeLayout.class);
    target.mTvUserTotal = Utils.findRequiredViewAsType(source, R.id.tv_user_total, "field 'mTvUserTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_user_total, "field 'mLinUserTotal' and method 'onBindClick'");
    target.mLinUserTotal = Utils.castView(view, R.id.lin_user_total, "field 'mLinUserTotal'", LinearLayout.class);
    mLinUserTotalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.mTvUserReal = Utils.findRequiredViewAsType(source, R.id.tv_user_real, "field 'mTvUserReal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_shar, "field 'mIvShar' and method 'onBindClick'");
    target.mIvShar = Utils.castView(view, R.id.iv_shar, "field 'mIvShar'", ImageView.class);
    mIvSharView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.mRe3 = Utils.findRequiredViewAsType(source, R.id.re_3, "field 'mRe3'", RelativeLayout.class);
    // frame_invite is the container that switchFragment adds the ranking fragment into.
    target.mFrameInvite = Utils.findRequiredViewAsType(source, R.id.frame_invite, "field 'mFrameInvite'", FrameLayout.class);
    target.mRe4 = Utils.findRequiredViewAsType(source, R.id.re_4, "field 'mRe4'", RelativeLayout.class);
    target.mRe5 = Utils.findRequiredViewAsType(source, R.id.re_5, "field 'mRe5'", RelativeLayout.class);
    target.mRe6 = Utils.findRequiredViewAsType(source, R.id.re_6, "field 'mRe6'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_copy, "field 'mIvCopy' and method 'onBindClick'");
    target.mIvCopy = Utils.castView(view, R.id.iv_copy, "field 'mIvCopy'", ImageView.class);
    mIvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_shar_url, "field 'mLinSharUrl' and method 'onBindClick'");
    target.mLinSharUrl = Utils.castView(view, R.id.lin_shar_url, "field 'mLinSharUrl'", LinearLayout.class);
    mLinSharUrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewInviteFriendsActivity target = this.target;
    // Unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Detaching the listeners stops the views from holding the activity through the anonymous
    // listener classes after unbind.
    mImgsRevenueView.setOnClickListener(null);
    mImgsRevenueView = null;
    mLinUserTotalView.setOnClickListener(null);
    mLinUserTotalView = null;
    mIvSharView.setOnClickListener(null);
    mIvSharView = null;
    mIvCopyView.setOnClickListener(null);
    mIvCopyView = null;
    mLinSharUrlView.setOnClickListener(null);
    mLinSharUrlView = null;
  }
}
