/*
 * Looks up the anchor live screen's views by resource id and stores each one in a field of the
 * activity, then clears those fields again on unbind. The constructor does every lookup at once
 * from a single root view, so the layout must already be set on the activity. Unbind then breaks
 * the activity's links to those views.
 */
package com.brilalia.crystalmarriage.ui.live.blinddate;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.view.FlutteringLayout;
import com.brilalia.crystalmarriage.view.RotationRelativeLayout;
import com.brilalia.crystalmarriage.view.live.BlindDateThreeView;
import com.brilalia.crystalmarriage.view.live.LiveBottomMenuLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveBulletChatLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveGiftFloatingScreenView;
import com.brilalia.crystalmarriage.view.live.LiveIdentityEffectsLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveNewEntryEffectsLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveTopLayoutView;

import pl.droidsonroids.gif.GifImageView;

public class BlindDateAnchorLiveActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. Unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private BlindDateAnchorLiveActivity target;

  /**
   * Uses the window's decor view as the search root, so each id below is looked up across the
   * whole window content.
   */
  public BlindDateAnchorLiveActivity_ViewBinding(BlindDateAnchorLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws when the id is absent from source or the view found is not of the requested
   * class, and the exception message includes the quoted field description. A layout missing any
   * one of these ids therefore stops binding at that lookup.
   */
  public BlindDateAnchorLiveActivity_ViewBinding(BlindDateAnchorLiveActivity target, View source) {
    this.target = target;

    // Lookups run in field order, so when one fails, the fields assigned before it stay set and
    // the later ones stay null.
    target.mIvMission = Utils.findRequiredViewAsType(source, R.id.iv_mission, "field 'mIvMission'", ImageView.class);
    target.playImgs = Utils.findRequiredViewAsType(source, R.id.play_imgs, "field 'playImgs'", ImageView.class);
    target.imgsPrizes = Utils.findRequiredViewAsType(source, R.id.imgs_prizes, "field 'imgsPrizes'", ImageView.class);
    target.animNumberTv = Utils.findRequiredViewAsType(source, R.id.tv_number_anim, "field 'animNumberTv'", TextView.class);
    target.livePlayAnchorTop = Utils.findRequiredViewAsType(source, R.id.live_play_anchor_top, "field 'livePlayAnchorTop'", LiveTopLayoutView.class);
    target.liveThree = Utils.findRequiredViewAsType(source, R.id.live_three, "field 'liveThree'", BlindDateThreeView.class);
    target.liveButMenu = Utils.findRequiredViewAsType(source, R.id.live_but_menu, "field 'liveButMenu'", LiveBottomMenuLayoutView.class);
    target.imgsExclusive = Utils.findRequiredViewAsType(source, R.id.imgs_exclusive, "field 'imgsExclusive'", ImageView.class);
    target.relaExclusive = Utils.findRequiredViewAsType(source, R.id.rela_exclusive, "field 'relaExclusive'", RelativeLayout.class);
    target.imgsPayVip = Utils.findRequiredViewAsType(source, R.id.imgs_payvip, "field 'imgsPayVip'", RotationRelativeLayout.class);
    target.imgsEnvelopes = Utils.findRequiredViewAsType(source, R.id.imgs_envelopes, "field 'imgsEnvelopes'", ImageView.class);
    // In this layout imgSieve must be a GifImageView, not merely an ImageView, or the type check
    // fails.
    target.imgSieve = Utils.findRequiredViewAsType(source, R.id.img_sieve, "field 'imgSieve'", GifImageView.class);
    target.listrview = Utils.findRequiredViewAsType(source, R.id.listrview, "field 'listrview'", LiveChatListLayoutView.class);
    target.liveGiftfloating = Utils.findRequiredViewAsType(source, R.id.live_giftfloating, "field 'liveGiftfloating'", LiveGiftFloatingScreenView.class);
    target.liveBulle = Utils.findRequiredViewAsType(source, R.id.live_bulle, "field 'liveBulle'", LiveBulletChatLayoutView.class);
    target.livrGetinto = Utils.findRequiredViewAsType(source, R.id.livr_getinto, "field 'livrGetinto'", LiveIdentityEffectsLayoutView.class);
    target.liveEntryView = Utils.findRequiredViewAsType(source, R.id.live_entry_view, "field 'liveEntryView'", LiveNewEntryEffectsLayoutView.class);
    target.flutteringLayout = Utils.findRequiredViewAsType(source, R.id.flutteringLayout, "field 'flutteringLayout'", FlutteringLayout.class);
    target.relLive = Utils.findRequiredViewAsType(source, R.id.rel_live, "field 'relLive'", RelativeLayout.class);
    target.relCc = Utils.findRequiredViewAsType(source, R.id.rel_cc, "field 'relCc'", RelativeLayout.class);
  }

  /**
   * Can be called only once per binding.
   */
  @Override
  public void unbind() {
    BlindDateAnchorLiveActivity target = this.target;
    // A repeated call reaches this check because the first call nulled target on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the views be collected with the discarded layout even while
    // the activity object itself is still referenced.
    target.mIvMission = null;
    target.playImgs = null;
    target.imgsPrizes = null;
    target.animNumberTv = null;
    target.livePlayAnchorTop = null;
    target.liveThree = null;
    target.liveButMenu = null;
    target.imgsExclusive = null;
    target.relaExclusive = null;
    target.imgsPayVip = null;
    target.imgsEnvelopes = null;
    target.imgSieve = null;
    target.listrview = null;
    target.liveGiftfloating = null;
    target.liveBulle = null;
    target.livrGetinto = null;
    target.liveEntryView = null;
    target.flutteringLayout = null;
    target.relLive = null;
    target.relCc = null;
  }
}
