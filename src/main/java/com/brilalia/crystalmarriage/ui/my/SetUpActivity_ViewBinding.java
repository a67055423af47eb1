/*
 * Connects SetUpActivity to its layout: it looks up each view by id, stores eleven of them in the
 * activity's fields, and attaches a click listener to sixteen that forwards to onViewClicked.
 * unbind undoes all of this exactly once. The listener views are also kept here, because seven of
 * them have no field in the activity and unbind must still detach their listeners. Binding must
 * happen after the layout is set, and unbind must follow it.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.widget.view.Topbar;

public class SetUpActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private SetUpActivity target;

  /**
   * The view fields below keep each clickable view so unbind can remove its listener; they are set
   * only in the two-argument constructor.
   */
  private View relSecurityView;

  private View relModifyView;

  private View relCacheView;

  private View relFeedbackView;

  private View relReportView;

  private View relAboutView;

  private View relGuideView;

  private View relUpdateView;

  private View tvLogOutView;

  private View relInformationView;

  private View relSdkSharingView;

  private View relManageView;

  private View relPhoneView;

  private View tvPrivacyView;

  private View tvServiceView;

  private View relBlacklistView;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * or the required lookups fail.
   */
  public SetUpActivity_ViewBinding(SetUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup fails with the quoted field or method description when the id is missing
   * from source, so a layout change that drops an id stops binding at that point.
   */
  public SetUpActivity_ViewBinding(final SetUpActivity target, View source) {
    this.target = target;

    View view;
    // Topbar and tvVersion only receive a field and get no click listener.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    // The same view object becomes the typed activity field, the stored listener view, and the
    // click target.
    view = Utils.findRequiredView(source, R.id.rel_security, "field 'relSecurity' and method 'onViewClicked'");
    target.relSecurity = Utils.castView(view, R.id.rel_security, "field 'relSecurity'", RelativeLayout.class);
    relSecurityView = view;
    // Repeated taps in quick succession are dropped by the debouncing listener before
    // onViewClicked runs, in addition to any check inside onViewClicked itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards the tapped view, so onViewClicked tells the rows apart only by
        // view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_modify, "field 'relModify' and method 'onViewClicked'");
    target.relModify = Utils.castView(view, R.id.rel_modify, "field 'relModify'", RelativeLayout.class);
    relModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_cache, "field 'relCache' and method 'onViewClicked'");
    target.relCache = Utils.castView(view, R.id.rel_cache, "field 'relCache'", RelativeLayout.class);
    relCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_feedback, "field 'relFeedback' and method 'onViewClicked'");
    target.relFeedback = Utils.castView(view, R.id.rel_feedback, "field 'relFeedback'", RelativeLayout.class);
    relFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_report, "field 'relReport' and method 'onViewClicked'");
    target.relReport = Utils.castView(view, R.id.rel_report, "field 'relReport'", RelativeLayout.class);
    relReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_about, "field 'relAbout' and method 'onViewClicked'");
    target.relAbout = Utils.castView(view, R.id.rel_about, "field 'relAbout'", RelativeLayout.class);
    relAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_guide, "field 'relGuide' and method 'onViewClicked'");
    target.relGuide = Utils.castView(view, R.id.rel_guide, "field 'relGuide'", RelativeLayout.class);
    relGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_update, "field 'relUpdate' and method 'onViewClicked'");
    target.relUpdate = Utils.castView(view, R.id.rel_update, "field 'relUpdate'", RelativeLayout.class);
    relUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_log_out, "field 'tvLogOut' and method 'onViewClicked'");
    target.tvLogOut = Utils.castView(view, R.id.tv_log_out, "field 'tvLogOut'", TextView.class);
    tvLogOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This lookup comes after the tvLogOut binding; order does not matter here because each lookup
    // is independent.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    // This and the six views after it are looked up only for their listener, because the activity
    // declares no field for them.
    view = Utils.findRequiredView(source, R.id.rel_information, "method 'onViewClicked'");
    relInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_sdk_sharing, "method 'onViewClicked'");
    relSdkSharingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_manage, "method 'onViewClicked'");
    relManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_phone, "method 'onViewClicked'");
    relPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClicked'");
    tvPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service, "method 'onViewClicked'");
    tvServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_blacklist, "method 'onViewClicked'");
    relBlacklistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls the activity's fields and detaches every listener; calling it a second time throws.
   */
  @Override
  public void unbind() {
    SetUpActivity target = this.target;
    // The target is read into a local and cleared before any other work, so a second call fails
    // here instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the eleven fields assigned in the constructor are cleared; the other seven views have
    // no activity field.
    target.topbar = null;
    target.relSecurity = null;
    target.relModify = null;
    target.relCache = null;
    target.relFeedback = null;
    target.relReport = null;
    target.relAbout = null;
    target.relGuide = null;
    target.relUpdate = null;
    target.tvLogOut = null;
    target.tvVersion = null;

    // Removing each listener releases its reference to the activity, then the stored view
    // reference is dropped as well.
    relSecurityView.setOnClickListener(null);
    relSecurityView = null;
    relModifyView.setOnClickListener(null);
    relModifyView = null;
    relCacheView.setOnClickListener(null);
    relCacheView = null;
    relFeedbackView.setOnClickListener(null);
    relFeedbackView = null;
    relReportView.setOnClickListener(null);
    relReportView = null;
    relAboutView.setOnClickListener(null);
    relAboutView = null;
    relGuideView.setOnClickListener(null);
    relGuideView = null;
    relUpdateView.setOnClickListener(null);
    relUpdateView = null;
    tvLogOutView.setOnClickListener(null);
    tvLogOutView = null;
    relInformationView.setOnClickListener(null);
    relInformationView = null;
    relSdkSharingView.setOnClickListener(null);
    relSdkSharingView = null;
    relManageView.setOnClickListener(null);
    relManageView = null;
    relPhoneView.setOnClickListener(null);
    relPhoneView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
    tvServiceView.setOnClickListener(null);
    tvServiceView = null;
    relBlacklistView.setOnClickListener(null);
    relBlacklistView = null;
  }
}
