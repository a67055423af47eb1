/*
 * Looks up the views of a DearLiveAnchorActivity's layout by resource id, stores each in a field
 * of the activity, and clears those fields again on unbind. The constructor binds once. The
 * instance then keeps the activity in target until unbind, and clearing that reference marks the
 * binding as spent. Every lookup is required, so the searched root must contain all twenty-five
 * ids, each with a view of the listed class.
 */
package com.brilalia.crystalmarriage.ui.live.dear;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import com.brilalia.crystalmarriage.view.live.LiveThreeLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveTopLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveTwoLayoutView;
import com.brilalia.crystalmarriage.view.live.LivveFourLayoutView;

public class DearLiveAnchorActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set in the constructor and nulled by the first unbind, which lets
   * a second call be detected.
   */
  private DearLiveAnchorActivity target;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set;
   * otherwise the required lookups fail.
   */
  public DearLiveAnchorActivity_ViewBinding(DearLiveAnchorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes the root view to search explicitly; the one-argument constructor passes the decor view
   * here.
   */
  public DearLiveAnchorActivity_ViewBinding(DearLiveAnchorActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call finds the id under source and casts it to the given class.
    // A missing view or a view of another class throws IllegalStateException, and the quoted field
    // name appears in that message to identify which field failed.
    target.playImgs = Utils.findRequiredViewAsType(source, R.id.play_imgs, "field 'playImgs'", ImageView.class);
    target.imgsPrizes = Utils.findRequiredViewAsType(source, R.id.imgs_prizes, "field 'imgsPrizes'", ImageView.class);
    target.imgSieve = Utils.findRequiredViewAsType(source, R.id.img_sieve, "field 'imgSieve'", ImageView.class);
    target.imgsPk = Utils.findRequiredViewAsType(source, R.id.imgs_pk, "field 'imgsPk'", ImageView.class);
    target.imgsGit = Utils.findRequiredViewAsType(source, R.id.imgs_git, "field 'imgsGit'", ImageView.class);
    target.imgsExclusive = Utils.findRequiredViewAsType(source, R.id.imgs_exclusive, "field 'imgsExclusive'", ImageView.class);
    target.relaExclusive = Utils.findRequiredViewAsType(source, R.id.rela_exclusive, "field 'relaExclusive'", RelativeLayout.class);
    target.imgsEnvelopes = Utils.findRequiredViewAsType(source, R.id.imgs_envelopes, "field 'imgsEnvelopes'", ImageView.class);
    // imgs_payvip must be a RotationRelativeLayout in the layout, unlike the ImageView entries
    // around it; the cast fails otherwise.
    target.imgsPayVip = Utils.findRequiredViewAsType(source, R.id.imgs_payvip, "field 'imgsPayVip'", RotationRelativeLayout.class);
    target.livePlayAnchorTop = Utils.findRequiredViewAsType(source, R.id.live_play_anchor_top, "field 'livePlayAnchorTop'", LiveTopLayoutView.class);
    target.liveBulle = Utils.findRequiredViewAsType(source, R.id.live_bulle, "field 'liveBulle'", LiveBulletChatLayoutView.class);
    target.listrview = Utils.findRequiredViewAsType(source, R.id.listrview, "field 'listrview'", LiveChatListLayoutView.class);
    target.liveGiftfloating = Utils.findRequiredViewAsType(source, R.id.live_giftfloating, "field 'liveGiftfloating'", LiveGiftFloatingScreenView.class);
    target.liveButMenu = Utils.findRequiredViewAsType(source, R.id.live_but_menu, "field 'liveButMenu'", LiveBottomMenuLayoutView.class);
    target.liveTwo = Utils.findRequiredViewAsType(source, R.id.live_two, "field 'liveTwo'", LiveTwoLayoutView.class);
    target.animNumberTv = Utils.findRequiredViewAsType(source, R.id.tv_number_anim, "field 'animNumberTv'", TextView.class);
    target.liveThree = Utils.findRequiredViewAsType(source, R.id.live_three, "field 'liveThree'", LiveThreeLayoutView.class);
    target.liveFour = Utils.findRequiredViewAsType(source, R.id.live_four, "field 'liveFour'", LivveFourLayoutView.class);
    target.livrGetinto = Utils.findRequiredViewAsType(source, R.id.livr_getinto, "field 'livrGetinto'", LiveIdentityEffectsLayoutView.class);
    target.liveEntryView = Utils.findRequiredViewAsType(source, R.id.live_entry_view, "field 'liveEntryView'", LiveNewEntryEffectsLayoutView.class);
    // The field name here is live_pk, matching the id, so renaming the activity field means
    // changing this line too.
    target.live_pk = Utils.findRequiredViewAsType(source, R.id.live_pk, "field 'live_pk'", LivePkLayoutView.class);
    target.flutteringLayout = Utils.findRequiredViewAsType(source, R.id.flutteringLayout, "field 'flutteringLayout'", FlutteringLayout.class);
    target.relLive = Utils.findRequiredViewAsType(source, R.id.rel_live, "field 'relLive'", RelativeLayout.class);
    target.relCc = Utils.findRequiredViewAsType(source, R.id.rel_cc, "field 'relCc'", RelativeLayout.class);
    target.recyGuest = Utils.findRequiredViewAsType(source, R.id.recy_guest, "field 'recyGuest'", RecyclerView.class);
  }

  /**
   * Clearing is one-shot: the guard throws if an earlier call already nulled the target.
   */
  @Override
  public void unbind() {
    // The field is read into a local and cleared first. The local is then used to null each view
    // field, and the cleared field makes any later unbind call throw.
    DearLiveAnchorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the activity's references to its views. Any activity code that reads
    // these fields after unbind gets null.
    target.playImgs = null;
    target.imgsPrizes = null;
    target.imgSieve = null;
    target.imgsPk = null;
    target.imgsGit = null;
    target.imgsExclusive = null;
    target.relaExclusive = null;
    target.imgsEnvelopes = null;
    target.imgsPayVip = null;
    target.livePlayAnchorTop = null;
    target.liveBulle = null;
    target.listrview = null;
    target.liveGiftfloating = null;
    target.liveButMenu = null;
    target.liveTwo = null;
    target.animNumberTv = null;
    target.liveThree = null;
    target.liveFour = null;
    target.livrGetinto = null;
    target.liveEntryView = null;
    target.live_pk = null;
    target.flutteringLayout = null;
    target.relLive = null;
    target.relCc = null;
    target.recyGuest = null;
  }
}
