/*
 * Finds the fourteen views of a VideoCallMainActivity layout under a root view and stores each in
 * the activity field of the same name; unbind later nulls them all again. Every lookup happens in
 * the constructor and fails fast, so a layout without one of these ids, or with a view of another
 * class, cannot be bound at all. unbind is allowed once and leaves the activity holding no view
 * references.
 */
package com.brilalia.crystalmarriage.ui.live.video;

import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.view.GiftPopupView;

public class VideoCallMainActivity_ViewBinding implements Unbinder {
  /**
   * Set for the binding's lifetime; null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  private VideoCallMainActivity target;

  public VideoCallMainActivity_ViewBinding(VideoCallMainActivity target) {
    // Searches from the window's decor view, so this constructor only succeeds after the
    // activity's layout is in place; earlier, every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public VideoCallMainActivity_ViewBinding(VideoCallMainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // absent under source or the view is not the requested class; an exception on any line here
    // leaves the remaining fields unset.
    target.playImgs = Utils.findRequiredViewAsType(source, R.id.play_imgs, "field 'playImgs'", ImageView.class);
    target.liveTvTicket = Utils.findRequiredViewAsType(source, R.id.live_tv_ticket, "field 'liveTvTicket'", TextView.class);
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tvTimer'", Chronometer.class);
    target.subTvTicket = Utils.findRequiredViewAsType(source, R.id.sub_tv_ticket, "field 'subTvTicket'", TextView.class);
    target.realTop = Utils.findRequiredViewAsType(source, R.id.real_top, "field 'realTop'", RelativeLayout.class);
    target.lin_main = Utils.findRequiredViewAsType(source, R.id.lin_main, "field 'lin_main'", LinearLayout.class);
    target.frameMain = Utils.findRequiredViewAsType(source, R.id.frame_main, "field 'frameMain'", FrameLayout.class);
    target.imgsThreeavatar = Utils.findRequiredViewAsType(source, R.id.imgs_threeavatar, "field 'imgsThreeavatar'", ImageView.class);
    target.imgsThreevip = Utils.findRequiredViewAsType(source, R.id.imgs_threevip, "field 'imgsThreevip'", ImageView.class);
    target.tvThreename = Utils.findRequiredViewAsType(source, R.id.tv_threename, "field 'tvThreename'", TextView.class);
    target.linCopy = Utils.findRequiredViewAsType(source, R.id.lin_copy, "field 'linCopy'", LinearLayout.class);
    target.tvGbpk = Utils.findRequiredViewAsType(source, R.id.tv_gbpk, "field 'tvGbpk'", TextView.class);
    target.frameSub = Utils.findRequiredViewAsType(source, R.id.frame_sub, "field 'frameSub'", FrameLayout.class);
    target.giftView = Utils.findRequiredViewAsType(source, R.id.gift_view, "field 'giftView'", GiftPopupView.class);
  }

  @Override
  public void unbind() {
    VideoCallMainActivity target = this.target;
    // A second unbind throws rather than silently repeating, so double teardown shows up as an
    // error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be collected even while the activity object itself is
    // still referenced.
    target.playImgs = null;
    target.liveTvTicket = null;
    target.tvTimer = null;
    target.subTvTicket = null;
    target.realTop = null;
    target.lin_main = null;
    target.frameMain = null;
    target.imgsThreeavatar = null;
    target.imgsThreevip = null;
    target.tvThreename = null;
    target.linCopy = null;
    target.tvGbpk = null;
    target.frameSub = null;
    target.giftView = null;
  }
}
