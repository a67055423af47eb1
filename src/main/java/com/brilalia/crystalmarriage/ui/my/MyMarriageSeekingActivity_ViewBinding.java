/*
 * Binds fifteen views of a MyMarriageSeekingActivity by id. Clicks from six of them (the left
 * layout, the right title area and the status, advantage, emotion and expect rows) all go to one
 * onViewClicked(View). That method receives the clicked view, so it can tell them apart. The six
 * clickable views are also kept in private fields so unbind can detach their listeners after
 * nulling the activity's fields. Any lookup throws if its id is missing or the view has another
 * type.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;

public class MyMarriageSeekingActivity_ViewBinding implements Unbinder {
  private MyMarriageSeekingActivity target;

  /**
   * Each of these six fields holds the same object as the matching target field. unbind nulls the
   * target fields first, so these are its only way to reach the views.
   */
  private View leftLayoutView;

  private View commonTvRightView;

  private View relaStatusView;

  private View relaAdvantageView;

  private View relaEmotionView;

  private View relaExpectView;

  @UiThread
  public MyMarriageSeekingActivity_ViewBinding(MyMarriageSeekingActivity target) {
    // The decor view is the root of the whole window, so ids are searched in the content set by
    // the activity as well.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMarriageSeekingActivity_ViewBinding(final MyMarriageSeekingActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: found as a plain View, cast for the activity field, saved in
    // a private field, then given its listener.
    View view;
    target.commonImgLeft = Utils.findRequiredViewAsType(source, R.id.common_img_left, "field 'commonImgLeft'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_layout, "field 'leftLayout' and method 'onViewClicked'");
    target.leftLayout = Utils.castView(view, R.id.left_layout, "field 'leftLayout'", LinearLayout.class);
    leftLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets the single onViewClicked branch on its id; all six
        // listeners call this same method.
        target.onViewClicked(p0);
      }
    });
    target.commonTvTitle = Utils.findRequiredViewAsType(source, R.id.common_tv_title, "field 'commonTvTitle'", TextView.class);
    target.tvBc = Utils.findRequiredViewAsType(source, R.id.tv_bc, "field 'tvBc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_tv_right, "field 'commonTvRight' and method 'onViewClicked'");
    // commonTvRight is bound as a RelativeLayout, not a TextView; castView throws if the layout's
    // view with this id is of another class.
    target.commonTvRight = Utils.castView(view, R.id.common_tv_right, "field 'commonTvRight'", RelativeLayout.class);
    commonTvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // The four rows below follow the same pattern: a TextView bound for display, then its
    // enclosing RelativeLayout bound and made clickable.
    view = Utils.findRequiredView(source, R.id.rela_status, "field 'relaStatus' and method 'onViewClicked'");
    target.relaStatus = Utils.castView(view, R.id.rela_status, "field 'relaStatus'", RelativeLayout.class);
    relaStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAdvantage = Utils.findRequiredViewAsType(source, R.id.tv_advantage, "field 'tvAdvantage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_advantage, "field 'relaAdvantage' and method 'onViewClicked'");
    target.relaAdvantage = Utils.castView(view, R.id.rela_advantage, "field 'relaAdvantage'", RelativeLayout.class);
    relaAdvantageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEmotion = Utils.findRequiredViewAsType(source, R.id.tv_emotion, "field 'tvEmotion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_emotion, "field 'relaEmotion' and method 'onViewClicked'");
    target.relaEmotion = Utils.castView(view, R.id.rela_emotion, "field 'relaEmotion'", RelativeLayout.class);
    relaEmotionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvExpect = Utils.findRequiredViewAsType(source, R.id.tv_expect, "field 'tvExpect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_expect, "field 'relaExpect' and method 'onViewClicked'");
    target.relaExpect = Utils.castView(view, R.id.rela_expect, "field 'relaExpect'", RelativeLayout.class);
    relaExpectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvPrice is bound only for display; it has no listener and no private reference.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    MyMarriageSeekingActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonImgLeft = null;
    target.tvName = null;
    target.leftLayout = null;
    target.commonTvTitle = null;
    target.tvBc = null;
    target.commonTvRight = null;
    target.tvStatus = null;
    target.relaStatus = null;
    target.tvAdvantage = null;
    target.relaAdvantage = null;
    target.tvEmotion = null;
    target.relaEmotion = null;
    target.tvExpect = null;
    target.relaExpect = null;
    target.tvPrice = null;

    // Listeners are removed through the private references, because the activity's fields were
    // nulled above.
    leftLayoutView.setOnClickListener(null);
    leftLayoutView = null;
    commonTvRightView.setOnClickListener(null);
    commonTvRightView = null;
    relaStatusView.setOnClickListener(null);
    relaStatusView = null;
    relaAdvantageView.setOnClickListener(null);
    relaAdvantageView = null;
    relaEmotionView.setOnClickListener(null);
    relaEmotionView = null;
    relaExpectView.setOnClickListener(null);
    relaExpectView = null;
  }
}
