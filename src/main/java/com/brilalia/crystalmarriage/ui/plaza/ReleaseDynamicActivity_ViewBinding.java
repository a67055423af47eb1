/*
 * Wires ReleaseDynamicActivity's views to its fields. The header return button, the publish
 * button, the video slot and the agreement text each get a debounced listener that forwards the
 * tapped view to onViewClicked(View). Those four views are kept so that unbind can detach them
 * after clearing the target's fields. The text field, image list and both switches are bound
 * without listeners. Unbind can be called only once; a second call throws.
 */
package com.brilalia.crystalmarriage.ui.plaza;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;

/**
 * Binds the publish screen's views to its fields and sends taps on return, publish, the video
 * slot and the agreement to target.onViewClicked.
 */
public class ReleaseDynamicActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; null is the cleared marker checked by unbind.
   */
  private ReleaseDynamicActivity target;

  private View headReturnClickView;

  private View headTvPublishClickView;

  private View imgsVideoClickView;

  private View videoProtocolClickView;

  @UiThread
  public ReleaseDynamicActivity_ViewBinding(ReleaseDynamicActivity target) {
    // Lookups search the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseDynamicActivity_ViewBinding(final ReleaseDynamicActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method if the id is
    // absent; castView throws the same way when the view has another class.
    view = Utils.findRequiredView(source, R.id.head_return, "field 'headReturn' and method 'onViewClicked'");
    target.headReturn = Utils.castView(view, R.id.head_return, "field 'headReturn'", ImageView.class);
    headReturnClickView = view;
    // The same handler receives all four views, so onViewClicked must tell them apart by the view
    // it is given.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // The debounce drops a second tap that arrives before the listener re-enables itself, so
      // publish cannot fire twice from one double tap.
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.head_tv_publish, "field 'headTvPublish' and method 'onViewClicked'");
    target.headTvPublish = Utils.castView(view, R.id.head_tv_publish, "field 'headTvPublish'", TextView.class);
    headTvPublishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edCon = Utils.findRequiredViewAsType(source, R.id.ed_con, "field 'edCon'", EditText.class);
    target.rvImages = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rvImages'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imgs_video, "field 'imgsVideo' and method 'onViewClicked'");
    target.imgsVideo = Utils.castView(view, R.id.imgs_video, "field 'imgsVideo'", ImageView.class);
    imgsVideoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both switches are bound for field access only; no listener is attached to them here.
    target.swhStatus = Utils.findRequiredViewAsType(source, R.id.swh_status, "field 'swhStatus'", Switch.class);
    target.swhComment = Utils.findRequiredViewAsType(source, R.id.swh_comment, "field 'swhComment'", Switch.class);
    view = Utils.findRequiredView(source, R.id.video_protocol, "field 'videoProtocol' and method 'onViewClicked'");
    target.videoProtocol = Utils.castView(view, R.id.video_protocol, "field 'videoProtocol'", TextView.class);
    videoProtocolClickView = view;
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
    ReleaseDynamicActivity target = this.target;
    // Throws on a repeated call instead of touching already cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected with the activity.
    target.headReturn = null;
    target.headTvPublish = null;
    target.edCon = null;
    target.rvImages = null;
    target.imgsVideo = null;
    target.swhStatus = null;
    target.swhComment = null;
    target.videoProtocol = null;

    // Each anonymous listener captures target; removing them drops the views' references to the
    // activity.
    headReturnClickView.setOnClickListener(null);
    headReturnClickView = null;
    headTvPublishClickView.setOnClickListener(null);
    headTvPublishClickView = null;
    imgsVideoClickView.setOnClickListener(null);
    imgsVideoClickView = null;
    videoProtocolClickView.setOnClickListener(null);
    videoProtocolClickView = null;
  }
}
