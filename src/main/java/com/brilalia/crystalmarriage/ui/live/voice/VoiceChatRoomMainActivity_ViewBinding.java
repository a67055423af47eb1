/*
 * Looks up twenty-five views in a VoiceChatRoomMainActivity's layout by resource id, checks each
 * against its expected class and stores it in the matching activity field. unbind clears all of
 * those fields again. The constructor performs the whole binding at once, so it must run after the
 * activity's content view is in place. unbind then detaches the binding from the activity and can
 * succeed only once. Every field written here is non-private state of the activity that the
 * activity's own code reads between these two calls.
 */
package com.brilalia.crystalmarriage.ui.live.voice;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.view.FlutteringLayout;
import com.brilalia.crystalmarriage.view.RotationRelativeLayout;
import com.brilalia.crystalmarriage.view.WaveViews;
import com.brilalia.crystalmarriage.view.live.LiveBottomMenuLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveBulletChatLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveGiftFloatingScreenView;
import com.brilalia.crystalmarriage.view.live.LiveIdentityEffectsLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveNewEntryEffectsLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveTopLayoutView;

public class VoiceChatRoomMainActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks a binding that has already
   * been cleared.
   */
  private VoiceChatRoomMainActivity target;

  /**
   * Searches the window's decor view, so calling this before the layout is set makes the first
   * required lookup fail.
   */
  public VoiceChatRoomMainActivity_ViewBinding(VoiceChatRoomMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Source is the root the ids are searched under. Any id missing from it, or bound to a view of
   * another class, makes ButterKnife throw, and the quoted field name appears in that error.
   */
  public VoiceChatRoomMainActivity_ViewBinding(VoiceChatRoomMainActivity target, View source) {
    this.target = target;

    // Each lookup throws rather than returning null, so a failure here aborts the constructor and
    // leaves every later field unassigned.
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", ImageView.class);
    target.livePlayAnchorTop = Utils.findRequiredViewAsType(source, R.id.live_play_anchor_top, "field 'livePlayAnchorTop'", LiveTopLayoutView.class);
    target.wvCreatorBackground = Utils.findRequiredViewAsType(source, R.id.wv_creator_background, "field 'wvCreatorBackground'", WaveViews.class);
    target.ivRoomCreatorPortrait = Utils.findRequiredViewAsType(source, R.id.iv_room_creator_portrait, "field 'ivRoomCreatorPortrait'", ImageView.class);
    target.ivIsMute = Utils.findRequiredViewAsType(source, R.id.iv_is_mute, "field 'ivIsMute'", ImageView.class);
    target.imgsPrizes = Utils.findRequiredViewAsType(source, R.id.imgs_prizes, "field 'imgsPrizes'", ImageView.class);
    target.realVoic = Utils.findRequiredViewAsType(source, R.id.real_voic, "field 'realVoic'", RelativeLayout.class);
    target.tvRoomCreatorName = Utils.findRequiredViewAsType(source, R.id.tv_room_creator_name, "field 'tvRoomCreatorName'", TextView.class);
    target.tvGiftCount = Utils.findRequiredViewAsType(source, R.id.tv_gift_count, "field 'tvGiftCount'", TextView.class);
    target.realTou = Utils.findRequiredViewAsType(source, R.id.real_tou, "field 'realTou'", RelativeLayout.class);
    target.rvSeatList = Utils.findRequiredViewAsType(source, R.id.rv_seat_list, "field 'rvSeatList'", RecyclerView.class);
    target.liveBulle = Utils.findRequiredViewAsType(source, R.id.live_bulle, "field 'liveBulle'", LiveBulletChatLayoutView.class);
    target.listrview = Utils.findRequiredViewAsType(source, R.id.listrview, "field 'listrview'", LiveChatListLayoutView.class);
    target.liveGiftfloating = Utils.findRequiredViewAsType(source, R.id.live_giftfloating, "field 'liveGiftfloating'", LiveGiftFloatingScreenView.class);
    target.liveButMenu = Utils.findRequiredViewAsType(source, R.id.live_but_menu, "field 'liveButMenu'", LiveBottomMenuLayoutView.class);
    // Field and id names differ here: animNumberTv is bound to tv_number_anim, so renaming either
    // one must keep this pairing in step.
    target.animNumberTv = Utils.findRequiredViewAsType(source, R.id.tv_number_anim, "field 'animNumberTv'", TextView.class);
    target.livrGetinto = Utils.findRequiredViewAsType(source, R.id.livr_getinto, "field 'livrGetinto'", LiveIdentityEffectsLayoutView.class);
    target.liveEntryView = Utils.findRequiredViewAsType(source, R.id.live_entry_view, "field 'liveEntryView'", LiveNewEntryEffectsLayoutView.class);
    target.imgsEnvelopes = Utils.findRequiredViewAsType(source, R.id.imgs_envelopes, "field 'imgsEnvelopes'", ImageView.class);
    // Expects a RotationRelativeLayout under imgs_payvip, not an ImageView, so the layout must
    // declare that view class or the cast check throws.
    target.imgsPayVip = Utils.findRequiredViewAsType(source, R.id.imgs_payvip, "field 'imgsPayVip'", RotationRelativeLayout.class);
    target.relCc = Utils.findRequiredViewAsType(source, R.id.rel_cc, "field 'relCc'", RelativeLayout.class);
    target.flutteringLayout = Utils.findRequiredViewAsType(source, R.id.flutteringLayout, "field 'flutteringLayout'", FlutteringLayout.class);
    target.prosTop = Utils.findRequiredViewAsType(source, R.id.pros_top, "field 'prosTop'", ProgressBar.class);
    target.tvProNum = Utils.findRequiredViewAsType(source, R.id.tv_pro_num, "field 'tvProNum'", TextView.class);
    target.linPros = Utils.findRequiredViewAsType(source, R.id.lin_pros, "field 'linPros'", LinearLayout.class);
  }

  /**
   * Nulls every field set in the constructor so the activity no longer holds the views. A second
   * call throws IllegalStateException instead of repeating the work.
   */
  @Override
  public void unbind() {
    VoiceChatRoomMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding is marked spent at once, even though the local copy
    // is still used for the assignments below.
    this.target = null;

    // From here on, any activity code that reads these fields gets null, so it must not run once
    // unbind has been called.
    target.ivBackground = null;
    target.livePlayAnchorTop = null;
    target.wvCreatorBackground = null;
    target.ivRoomCreatorPortrait = null;
    target.ivIsMute = null;
    target.imgsPrizes = null;
    target.realVoic = null;
    target.tvRoomCreatorName = null;
    target.tvGiftCount = null;
    target.realTou = null;
    target.rvSeatList = null;
    target.liveBulle = null;
    target.listrview = null;
    target.liveGiftfloating = null;
    target.liveButMenu = null;
    target.animNumberTv = null;
    target.livrGetinto = null;
    target.liveEntryView = null;
    target.imgsEnvelopes = null;
    target.imgsPayVip = null;
    target.relCc = null;
    target.flutteringLayout = null;
    target.prosTop = null;
    target.tvProNum = null;
    target.linPros = null;
  }
}
