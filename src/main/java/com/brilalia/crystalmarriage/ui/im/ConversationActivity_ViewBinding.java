/*
 * ButterKnife binding for ConversationActivity: it looks up six views by id under a root view and
 * assigns them to the activity's fields, and unbind clears them again. It attaches no click
 * listeners.
 */
package com.brilalia.crystalmarriage.ui.im;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;

public class ConversationActivity_ViewBinding implements Unbinder {
  private ConversationActivity target;

  public ConversationActivity_ViewBinding(ConversationActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ConversationActivity_ViewBinding(ConversationActivity target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.commonImgLeft = Utils.findRequiredViewAsType(source, R.id.common_img_left, "field 'commonImgLeft'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBc = Utils.findRequiredViewAsType(source, R.id.tv_bc, "field 'tvBc'", TextView.class);
    // Despite its name, commonTvRight is bound as a RelativeLayout, so the view with id
    // common_tv_right must be a RelativeLayout or the type check throws.
    target.commonTvRight = Utils.findRequiredViewAsType(source, R.id.common_tv_right, "field 'commonTvRight'", RelativeLayout.class);
    target.commonTvTitle = Utils.findRequiredViewAsType(source, R.id.common_tv_title, "field 'commonTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ConversationActivity target = this.target;
    // A second unbind call fails here because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.commonImgLeft = null;
    target.tvName = null;
    target.tvBc = null;
    target.commonTvRight = null;
    target.commonTvTitle = null;
  }
}
