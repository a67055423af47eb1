/*
 * Wires DynamicDetailActivity's views to its fields in one constructor pass and undoes it in
 * unbind. Each clickable view is looked up once, cast into its field, kept in a ...ClickView field
 * and given a debounced listener. All six listeners forward the tapped view to the same
 * target.onViewClicked(View). The remaining views are bound for field access only. Unbind nulls
 * every field on the target first, then detaches the six listeners through the kept views. It can
 * run only once.
 */
package com.brilalia.crystalmarriage.ui.plaza;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.view.ExpandTextView;
import com.brilalia.crystalmarriage.widget.view.Topbar;
import com.w4lle.library.NineGridlayout;

/**
 * Binds the detail screen's views to its fields and sends taps on the avatar, follow, send,
 * like, share and delete views to target.onViewClicked.
 */
public class DynamicDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared and makes a second
   * unbind throw.
   */
  private DynamicDetailActivity target;

  /**
   * The six ...ClickView fields keep the clickable views independently of the target's fields,
   * because unbind clears those fields before it removes the listeners.
   */
  private View sendMoodCommentClickView;

  private View plazaAvatarClickView;

  private View plazaShareClickView;

  private View plazaFabulousClickView;

  private View tvFollowClickView;

  private View imgsDeleteClickView;

  @UiThread
  public DynamicDetailActivity_ViewBinding(DynamicDetailActivity target) {
    // The default search root is the window's decor view, so setContentView must already have run
    // or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicDetailActivity_ViewBinding(final DynamicDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is absent
    // from the layout or the view is not of the expected class.
    target.imgVideo = Utils.findRequiredViewAsType(source, R.id.img_video, "field 'imgVideo'", ImageView.class);
    target.pazaContent = Utils.findRequiredViewAsType(source, R.id.expand_content, "field 'pazaContent'", ExpandTextView.class);
    // For clickable views, findRequiredView and castView split one lookup: the same view object
    // becomes the field, the kept click view and the listener's owner. The description string
    // names both the field and the method in the error.
    view = Utils.findRequiredView(source, R.id.send_mood_comment, "field 'sendMoodComment' and method 'onViewClicked'");
    target.sendMoodComment = Utils.castView(view, R.id.send_mood_comment, "field 'sendMoodComment'", TextView.class);
    sendMoodCommentClickView = view;
    // The debouncing listener ignores taps that arrive before it re-enables itself, which stops a
    // double tap from, for example, sending a comment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view funnels into this one method with the tapped view as p0, so
        // onViewClicked must tell send, avatar, share, like, follow and delete apart by the view
        // it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.plaza_avatar, "field 'plazaAvatar' and method 'onViewClicked'");
    target.plazaAvatar = Utils.castView(view, R.id.plaza_avatar, "field 'plazaAvatar'", ImageView.class);
    plazaAvatarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The comment input has no listener here; it is bound only so the activity can read and clear
    // it.
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    target.plazaSp = Utils.findRequiredViewAsType(source, R.id.plaza_sp, "field 'plazaSp'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.plaza_share, "field 'plazaShare' and method 'onViewClicked'");
    target.plazaShare = Utils.castView(view, R.id.plaza_share, "field 'plazaShare'", TextView.class);
    plazaShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.plazaComment = Utils.findRequiredViewAsType(source, R.id.plaza_comment, "field 'plazaComment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.plaza_fabulous, "field 'plazaFabulous' and method 'onViewClicked'");
    target.plazaFabulous = Utils.castView(view, R.id.plaza_fabulous, "field 'plazaFabulous'", TextView.class);
    plazaFabulousClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.plazaNickname = Utils.findRequiredViewAsType(source, R.id.plaza_nickname, "field 'plazaNickname'", TextView.class);
    target.plazaTime = Utils.findRequiredViewAsType(source, R.id.plaza_time, "field 'plazaTime'", TextView.class);
    target.nineTestlayout = Utils.findRequiredViewAsType(source, R.id.iv_ngrid_layout, "field 'nineTestlayout'", NineGridlayout.class);
    // The comment list and the comment containers below are plain field bindings; filling them is
    // left to the activity.
    target.rvCommentHot = Utils.findRequiredViewAsType(source, R.id.rv_comment_hot, "field 'rvCommentHot'", RecyclerView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onViewClicked'");
    target.tvFollow = Utils.castView(view, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    tvFollowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgs_delete, "field 'imgsDelete' and method 'onViewClicked'");
    target.imgsDelete = Utils.castView(view, R.id.imgs_delete, "field 'imgsDelete'", ImageView.class);
    imgsDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLinComment = Utils.findRequiredViewAsType(source, R.id.lin_comment, "field 'mLinComment'", LinearLayout.class);
    target.mLinCommentList = Utils.findRequiredViewAsType(source, R.id.lin_comment_list, "field 'mLinCommentList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicDetailActivity target = this.target;
    // Reading into a local first means the rest of the method works on the old target even though
    // the field is nulled on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets these views be collected together with the activity once it is gone.
    target.imgVideo = null;
    target.pazaContent = null;
    target.sendMoodComment = null;
    target.plazaAvatar = null;
    target.etComment = null;
    target.plazaSp = null;
    target.plazaShare = null;
    target.plazaComment = null;
    target.plazaFabulous = null;
    target.plazaNickname = null;
    target.plazaTime = null;
    target.nineTestlayout = null;
    target.rvCommentHot = null;
    target.topbar = null;
    target.tvFollow = null;
    target.mTvSex = null;
    target.mTvCity = null;
    target.tvCommentCount = null;
    target.imgsDelete = null;
    target.mLinComment = null;
    target.mLinCommentList = null;

    // The anonymous listeners capture target, so removing them drops each view's reference to the
    // activity; each kept view is then nulled too.
    sendMoodCommentClickView.setOnClickListener(null);
    sendMoodCommentClickView = null;
    plazaAvatarClickView.setOnClickListener(null);
    plazaAvatarClickView = null;
    plazaShareClickView.setOnClickListener(null);
    plazaShareClickView = null;
    plazaFabulousClickView.setOnClickListener(null);
    plazaFabulousClickView = null;
    tvFollowClickView.setOnClickListener(null);
    tvFollowClickView = null;
    imgsDeleteClickView.setOnClickListener(null);
    imgsDeleteClickView = null;
  }
}
