/*
 * Binds the views of the anchor live-play screen into fields of a PlayLiveAnchorActivity with
 * ButterKnife's Utils lookups, and clears them again. Construction does all the work: each
 * required id is found under the source view, checked against the expected class, and written into
 * the matching activity field. unbind() is meant to run once after that. It drops the stored
 * activity reference first and then nulls every field the constructor set, so a second call throws
 * instead of quietly repeating.
 */
package com.brilalia.crystalmarriage.ui.live.play;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.view.FlutteringLayout;
import com.brilalia.crystalmarriage.view.RotationRelativeLayout;
import com.brilalia.crystalmarriage.view.live.LiveBottomMenuLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveBulletChatLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveGiftFloatingScreenView;
import com.brilalia.crystalmarriage.view.live.LiveIdentityEffectsLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveNewEntryEffectsLayoutView;
import com.brilalia.crystalmarriage.view.live.LivePkLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveTopLayoutView;

public class PlayLiveAnchorActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind(). A null value here marks bindings that
   * have already been cleared.
   */
  private PlayLiveAnchorActivity target;

  public PlayLiveAnchorActivity_ViewBinding(PlayLiveAnchorActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public PlayLiveAnchorActivity_ViewBinding(PlayLiveAnchorActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class.
    // The quoted field string only names the field in that error. Lookups run top to bottom, so a
    // failure partway leaves the earlier fields already assigned.
    target.frameOne = Utils.findRequiredViewAsType(source, R.id.frame_one, "field 'frameOne'", FrameLayout.class);
    target.frameAudience = Utils.findRequiredViewAsType(source, R.id.frame_audience, "field 'frameAudience'", FrameLayout.class);
    target.play_imgs = Utils.findRequiredViewAsType(source, R.id.play_imgs, "field 'play_imgs'", ImageView.class);
    target.imgsPrizes = Utils.findRequiredViewAsType(source, R.id.imgs_prizes, "field 'imgsPrizes'", ImageView.class);
    target.imgsHang = Utils.findRequiredViewAsType(source, R.id.imgs_hang, "field 'imgsHang'", ImageView.class);
    target.userClosed = Utils.findRequiredViewAsType(source, R.id.user_closed, "field 'userClosed'", ImageView.class);
    target.animNumberTv = Utils.findRequiredViewAsType(source, R.id.tv_number_anim, "field 'animNumberTv'", TextView.class);
    target.livePlayAnchorTop = Utils.findRequiredViewAsType(source, R.id.live_play_anchor_top, "field 'livePlayAnchorTop'", LiveTopLayoutView.class);
    target.listrview = Utils.findRequiredViewAsType(source, R.id.listrview, "field 'listrview'", LiveChatListLayoutView.class);
    target.liveButMenu = Utils.findRequiredViewAsType(source, R.id.live_but_menu, "field 'liveButMenu'", LiveBottomMenuLayoutView.class);
    target.live_pk = Utils.findRequiredViewAsType(source, R.id.live_pk, "field 'live_pk'", LivePkLayoutView.class);
    target.liveBulle = Utils.findRequiredViewAsType(source, R.id.live_bulle, "field 'liveBulle'", LiveBulletChatLayoutView.class);
    target.liveGiftfloating = Utils.findRequiredViewAsType(source, R.id.live_giftfloating, "field 'liveGiftfloating'", LiveGiftFloatingScreenView.class);
    target.livrGetinto = Utils.findRequiredViewAsType(source, R.id.livr_getinto, "field 'livrGetinto'", LiveIdentityEffectsLayoutView.class);
    target.liveEntryView = Utils.findRequiredViewAsType(source, R.id.live_entry_view, "field 'liveEntryView'", LiveNewEntryEffectsLayoutView.class);
    target.imgsEnvelopes = Utils.findRequiredViewAsType(source, R.id.imgs_envelopes, "field 'imgsEnvelopes'", ImageView.class);
    // imgsPayVip is bound as a RotationRelativeLayout, not an ImageView, so the imgs_payvip
    // element in the layout must be of that type for the cast check to pass.
    target.imgsPayVip = Utils.findRequiredViewAsType(source, R.id.imgs_payvip, "field 'imgsPayVip'", RotationRelativeLayout.class);
    target.flutteringLayout = Utils.findRequiredViewAsType(source, R.id.flutteringLayout, "field 'flutteringLayout'", FlutteringLayout.class);
    target.relLive = Utils.findRequiredViewAsType(source, R.id.rel_live, "field 'relLive'", RelativeLayout.class);
    target.imgsPk = Utils.findRequiredViewAsType(source, R.id.imgs_pk, "field 'imgsPk'", ImageView.class);
  }

  @Override
  public void unbind() {
    PlayLiveAnchorActivity target = this.target;
    // Stops a second unbind, since the target has already been released by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding object no longer holds the activity.
    this.target = null;

    // Nulls the same twenty fields the constructor set, so the bound views can be collected even
    // while the activity object is still alive.
    target.frameOne = null;
    target.frameAudience = null;
    target.play_imgs = null;
    target.imgsPrizes = null;
    target.imgsHang = null;
    target.userClosed = null;
    target.animNumberTv = null;
    target.livePlayAnchorTop = null;
    target.listrview = null;
    target.liveButMenu = null;
    target.live_pk = null;
    target.liveBulle = null;
    target.liveGiftfloating = null;
    target.livrGetinto = null;
    target.liveEntryView = null;
    target.imgsEnvelopes = null;
    target.imgsPayVip = null;
    target.flutteringLayout = null;
    target.relLive = null;
    target.imgsPk = null;
  }
}
