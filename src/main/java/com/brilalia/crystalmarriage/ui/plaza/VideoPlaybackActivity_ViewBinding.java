/*
 * A ButterKnife binding that looks up six views by id in a source view and writes them into
 * VideoPlaybackActivity's fields, then clears those fields on unbind. The one-argument constructor
 * uses the window's decor view as the source. findRequiredViewAsType throws when an id is missing
 * or has the wrong view type, and the quoted field name appears in that message.
 */
package com.brilalia.crystalmarriage.ui.plaza;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;

public class VideoPlaybackActivity_ViewBinding implements Unbinder {
  private VideoPlaybackActivity target;

  @UiThread
  public VideoPlaybackActivity_ViewBinding(VideoPlaybackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlaybackActivity_ViewBinding(VideoPlaybackActivity target, View source) {
    this.target = target;

    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'ivThumb'", ImageView.class);
    target.imgFh = Utils.findRequiredViewAsType(source, R.id.img_fh, "field 'imgFh'", ImageView.class);
    target.playBtn = Utils.findRequiredViewAsType(source, R.id.play_btn, "field 'playBtn'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.fralmeVideo = Utils.findRequiredViewAsType(source, R.id.fralme_video, "field 'fralmeVideo'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlaybackActivity target = this.target;
    // unbind works only once: target is nulled before the fields are cleared, so a second call
    // throws IllegalStateException instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views after unbinding.
    target.ivThumb = null;
    target.imgFh = null;
    target.playBtn = null;
    target.tvTitle = null;
    target.container = null;
    target.fralmeVideo = null;
  }
}
