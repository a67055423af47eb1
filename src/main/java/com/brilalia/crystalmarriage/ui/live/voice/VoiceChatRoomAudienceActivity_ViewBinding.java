/*
 * Binds thirty-one views of a VoiceChatRoomAudienceActivity layout to the activity's fields and
 * wires clicks on four text views to the activity's onBindClick. The constructor does every
 * lookup, stores each typed view, and for the four clickable views also keeps the untyped view and
 * sets a debouncing click listener. unbind reverses this once: it nulls all thirty-one activity
 * fields, then removes the four listeners and drops the retained views. Any missing id or wrong
 * view class throws during construction, so a partly bound activity cannot be used normally.
 */
package com.brilalia.crystalmarriage.ui.live.voice;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.view.FlutteringLayout;
import com.brilalia.crystalmarriage.view.NewHeartRelativeLayout;
import com.brilalia.crystalmarriage.view.RotationRelativeLayout;
import com.brilalia.crystalmarriage.view.WaveViews;
import com.brilalia.crystalmarriage.view.live.LiveAudienceTopLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveBottomMenuLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveBulletChatLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveGiftFloatingScreenView;
import com.brilalia.crystalmarriage.view.live.LiveIdentityEffectsLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveNewEntryEffectsLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveTopLayoutView;

public class VoiceChatRoomAudienceActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards, which makes a second unbind throw.
   */
  private VoiceChatRoomAudienceActivity target;

  /**
   * Each of the four ClickView fields keeps the view that received a listener, so unbind can
   * detach it after the activity's own tv_ field has already been nulled.
   */
  private View tv1ClickView;

  private View tv2ClickView;

  private View tv3ClickView;

  private View tv4ClickView;

  public VoiceChatRoomAudienceActivity_ViewBinding(VoiceChatRoomAudienceActivity target) {
    // Looks up views under the decor view, so every required view must already be in the content
    // view when this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the four anonymous listeners capture it and call onBindClick on it.
   */
  public VoiceChatRoomAudienceActivity_ViewBinding(final VoiceChatRoomAudienceActivity target,
                                                   View source) {
    this.target = target;

    // Reused for each clickable view: it is found untyped, cast into the activity field, retained
    // for unbind, and then given its listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the field description, when the
    // id is absent or the view is not of the given class.
    target.mLiveAudienceTop = Utils.findRequiredViewAsType(source, R.id.live_audience_top, "field 'mLiveAudienceTop'", LiveAudienceTopLayoutView.class);
    target.hearReal = Utils.findRequiredViewAsType(source, R.id.hear_Real, "field 'hearReal'", NewHeartRelativeLayout.class);
    target.livePlayAnchorTop = Utils.findRequiredViewAsType(source, R.id.live_play_anchor_top, "field 'livePlayAnchorTop'", LiveTopLayoutView.class);
    target.imgsPrizes = Utils.findRequiredViewAsType(source, R.id.imgs_prizes, "field 'imgsPrizes'", ImageView.class);
    target.wvCreatorBackground = Utils.findRequiredViewAsType(source, R.id.wv_creator_background, "field 'wvCreatorBackground'", WaveViews.class);
    target.ivRoomCreatorPortrait = Utils.findRequiredViewAsType(source, R.id.iv_room_creator_portrait, "field 'ivRoomCreatorPortrait'", ImageView.class);
    target.ivIsMute = Utils.findRequiredViewAsType(source, R.id.iv_is_mute, "field 'ivIsMute'", ImageView.class);
    target.realVoic = Utils.findRequiredViewAsType(source, R.id.real_voic, "field 'realVoic'", RelativeLayout.class);
    target.tvRoomCreatorName = Utils.findRequiredViewAsType(source, R.id.tv_room_creator_name, "field 'tvRoomCreatorName'", TextView.class);
    target.tvGiftCount = Utils.findRequiredViewAsType(source, R.id.tv_gift_count, "field 'tvGiftCount'", TextView.class);
    target.realTou = Utils.findRequiredViewAsType(source, R.id.real_tou, "field 'realTou'", RelativeLayout.class);
    target.rvSeatList = Utils.findRequiredViewAsType(source, R.id.rv_seat_list, "field 'rvSeatList'", RecyclerView.class);
    target.liveBulle = Utils.findRequiredViewAsType(source, R.id.live_bulle, "field 'liveBulle'", LiveBulletChatLayoutView.class);
    target.listrview = Utils.findRequiredViewAsType(source, R.id.listrview, "field 'listrview'", LiveChatListLayoutView.class);
    target.liveGiftfloating = Utils.findRequiredViewAsType(source, R.id.live_giftfloating, "field 'liveGiftfloating'", LiveGiftFloatingScreenView.class);
    target.liveButMenu = Utils.findRequiredViewAsType(source, R.id.live_but_menu, "field 'liveButMenu'", LiveBottomMenuLayoutView.class);
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", ImageView.class);
    target.mSendVoice = Utils.findRequiredViewAsType(source, R.id.iv_send_voice_message_id, "field 'mSendVoice'", ImageView.class);
    target.tvNumberAnim = Utils.findRequiredViewAsType(source, R.id.tv_number_anim, "field 'tvNumberAnim'", TextView.class);
    target.liveEntryView = Utils.findRequiredViewAsType(source, R.id.live_entry_view, "field 'liveEntryView'", LiveNewEntryEffectsLayoutView.class);
    target.imgsEnvelopes = Utils.findRequiredViewAsType(source, R.id.imgs_envelopes, "field 'imgsEnvelopes'", ImageView.class);
    target.imgsPayVip = Utils.findRequiredViewAsType(source, R.id.imgs_payvip, "field 'imgsPayVip'", RotationRelativeLayout.class);
    target.svgaImg = Utils.findRequiredViewAsType(source, R.id.svgaimg_view, "field 'svgaImg'", SVGAImageView.class);
    target.livrGetinto = Utils.findRequiredViewAsType(source, R.id.livr_getinto, "field 'livrGetinto'", LiveIdentityEffectsLayoutView.class);
    target.flutteringLayout = Utils.findRequiredViewAsType(source, R.id.flutteringLayout, "field 'flutteringLayout'", FlutteringLayout.class);
    target.relCc = Utils.findRequiredViewAsType(source, R.id.rel_cc, "field 'relCc'", RelativeLayout.class);
    target.linTj = Utils.findRequiredViewAsType(source, R.id.lin_tj, "field 'linTj'", LinearLayout.class);
    // Found with the plain lookup because the same untyped View also takes the listener. The
    // description names both the field and the method, so a failure reports which binding was
    // affected.
    view = Utils.findRequiredView(source, R.id.tv_1, "field 'tv_1' and method 'onBindClick'");
    // castView throws IllegalStateException if the view at tv_1 is not a TextView.
    target.tv_1 = Utils.castView(view, R.id.tv_1, "field 'tv_1'", TextView.class);
    tv1ClickView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick. The listener
    // holds target, so the view keeps the activity reachable until unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four views call the same onBindClick and pass the clicked view as p0; a tap on tv_3
        // arrives with p0 set to the tv_3 view, so the handler can tell the four apart by it.
        target.onBindClick(p0);
      }
    });
    // The local view is reassigned here, but tv1ClickView already keeps its own reference to the
    // first view.
    view = Utils.findRequiredView(source, R.id.tv_2, "field 'tv_2' and method 'onBindClick'");
    target.tv_2 = Utils.castView(view, R.id.tv_2, "field 'tv_2'", TextView.class);
    tv2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3, "field 'tv_3' and method 'onBindClick'");
    target.tv_3 = Utils.castView(view, R.id.tv_3, "field 'tv_3'", TextView.class);
    tv3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_4, "field 'tv_4' and method 'onBindClick'");
    target.tv_4 = Utils.castView(view, R.id.tv_4, "field 'tv_4'", TextView.class);
    tv4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VoiceChatRoomAudienceActivity target = this.target;
    // Rejects a repeated unbind; otherwise target is cleared first, so this binding drops the
    // activity even though the remaining steps still use the local copy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, including tv_1 to tv_4, whose listeners are
    // removed below through the retained views.
    target.mLiveAudienceTop = null;
    target.hearReal = null;
    target.livePlayAnchorTop = null;
    target.imgsPrizes = null;
    target.wvCreatorBackground = null;
    target.ivRoomCreatorPortrait = null;
    target.ivIsMute = null;
    target.realVoic = null;
    target.tvRoomCreatorName = null;
    target.tvGiftCount = null;
    target.realTou = null;
    target.rvSeatList = null;
    target.liveBulle = null;
    target.listrview = null;
    target.liveGiftfloating = null;
    target.liveButMenu = null;
    target.ivBackground = null;
    target.mSendVoice = null;
    target.tvNumberAnim = null;
    target.liveEntryView = null;
    target.imgsEnvelopes = null;
    target.imgsPayVip = null;
    target.svgaImg = null;
    target.livrGetinto = null;
    target.flutteringLayout = null;
    target.relCc = null;
    target.linTj = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.tv_4 = null;

    // These fields are non-null here, because construction either set all four or threw. Removing
    // the listener releases the activity that the listener captured.
    tv1ClickView.setOnClickListener(null);
    tv1ClickView = null;
    tv2ClickView.setOnClickListener(null);
    tv2ClickView = null;
    tv3ClickView.setOnClickListener(null);
    tv3ClickView = null;
    tv4ClickView.setOnClickListener(null);
    tv4ClickView = null;
  }
}
