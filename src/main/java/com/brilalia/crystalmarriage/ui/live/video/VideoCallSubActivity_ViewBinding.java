/*
 * Binds the same fourteen view ids that the main video call screen uses, here onto a
 * VideoCallSubActivity, and clears them on unbind. Construction resolves every view up front and
 * throws on the first missing id or class mismatch. unbind releases the activity exactly once by
 * nulling each field it set. Nothing else is attached to the views, so there is nothing to detach.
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

public class VideoCallSubActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; the null value afterwards is what makes a second unbind fail.
   */
  private VideoCallSubActivity target;

  public VideoCallSubActivity_ViewBinding(VideoCallSubActivity target) {
    // Uses the decor view as the lookup root, so it must be created after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public VideoCallSubActivity_ViewBinding(VideoCallSubActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the quoted field if the id is
    // missing or the view has another type.
    target.playImgs = Utils.findRequiredViewAsType(source, R.id.play_imgs, "field 'playImgs'", ImageView.class);
    target.liveTvTicket = Utils.findRequiredViewAsType(source, R.id.live_tv_ticket, "field 'liveTvTicket'", TextView.class);
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tvTimer'", Chronometer.class);
    target.subTvTicket = Utils.findRequiredViewAsType(source, R.id.sub_tv_ticket, "field 'subTvTicket'", TextView.class);
    target.realTop = Utils.findRequiredViewAsType(source, R.id.real_top, "field 'realTop'", RelativeLayout.class);
    target.frameMain = Utils.findRequiredViewAsType(source, R.id.frame_main, "field 'frameMain'", FrameLayout.class);
    target.imgsThreeavatar = Utils.findRequiredViewAsType(source, R.id.imgs_threeavatar, "field 'imgsThreeavatar'", ImageView.class);
    target.imgsThreevip = Utils.findRequiredViewAsType(source, R.id.imgs_threevip, "field 'imgsThreevip'", ImageView.class);
    target.tvThreename = Utils.findRequiredViewAsType(source, R.id.tv_threename, "field 'tvThreename'", TextView.class);
    target.linCopy = Utils.findRequiredViewAsType(source, R.id.lin_copy, "field 'linCopy'", LinearLayout.class);
    target.tvGbpk = Utils.findRequiredViewAsType(source, R.id.tv_gbpk, "field 'tvGbpk'", TextView.class);
    target.frameSub = Utils.findRequiredViewAsType(source, R.id.frame_sub, "field 'frameSub'", FrameLayout.class);
    target.giftView = Utils.findRequiredViewAsType(source, R.id.gift_view, "field 'giftView'", GiftPopupView.class);
    // lin_main is bound last here, but each lookup is independent, so the order only changes which
    // missing view is reported first.
    target.lin_main = Utils.findRequiredViewAsType(source, R.id.lin_main, "field 'lin_main'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VideoCallSubActivity target = this.target;
    // Guards against unbinding twice; the second call throws instead of running the nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to views of a layout that is going away.
    target.playImgs = null;
    target.liveTvTicket = null;
    target.tvTimer = null;
    target.subTvTicket = null;
    target.realTop = null;
    target.frameMain = null;
    target.imgsThreeavatar = null;
    target.imgsThreevip = null;
    target.tvThreename = null;
    target.linCopy = null;
    target.tvGbpk = null;
    target.frameSub = null;
    target.giftView = null;
    target.lin_main = null;
  }
}
