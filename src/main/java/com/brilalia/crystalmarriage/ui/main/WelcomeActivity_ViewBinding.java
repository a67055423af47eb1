/*
 * Finds mIVEntry, relSs and videoWelcome of a WelcomeActivity by id and clears them on unbind; the
 * one-argument constructor searches the window's decor view. iniData dereferences mIVEntry and
 * videoWelcome, so they must be bound before it runs.
 */
package com.brilalia.crystalmarriage.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
    this.target = target;

    target.mIVEntry = Utils.findRequiredViewAsType(source, R.id.iv_entry, "field 'mIVEntry'", ImageView.class);
    target.relSs = Utils.findRequiredViewAsType(source, R.id.rel_ss, "field 'relSs'", RelativeLayout.class);
    target.videoWelcome = Utils.findRequiredViewAsType(source, R.id.video_welcome, "field 'videoWelcome'", VideoView.class);
  }

  @Override
  public void unbind() {
    WelcomeActivity target = this.target;
    // A second unbind finds target already null and throws, so unbind may be called only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIVEntry = null;
    target.relSs = null;
    target.videoWelcome = null;
  }
}
