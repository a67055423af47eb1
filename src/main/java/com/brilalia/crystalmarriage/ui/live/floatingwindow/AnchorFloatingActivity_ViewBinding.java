/*
 * Connects sixteen views from AnchorFloatingActivity's layout to the activity's fields, and later
 * clears them. The one-argument constructor searches the whole window. The two-argument one
 * searches any given root, so the layout must already be inflated before binding. Every lookup is
 * required: a missing id or a view of another class throws rather than leaving a field null.
 * unbind may be called only once, and afterwards all sixteen fields are null.
 */
package com.brilalia.crystalmarriage.ui.live.floatingwindow;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.view.DragImageView;
import com.brilalia.crystalmarriage.view.FlutteringLayout;
import com.brilalia.crystalmarriage.view.RotationRelativeLayout;
import com.brilalia.crystalmarriage.view.live.FloatingBottomMenuLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveBulletChatLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveGiftFloatingScreenView;
import com.brilalia.crystalmarriage.view.live.LiveIdentityEffectsLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveNewEntryEffectsLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveTopLayoutView;

public class AnchorFloatingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. Being null afterwards is also how a second unbind is
   * detected.
   */
  private AnchorFloatingActivity target;

  public AnchorFloatingActivity_ViewBinding(AnchorFloatingActivity target) {
    // The decor view is the root of the whole window, so any id set through setContentView can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public AnchorFloatingActivity_ViewBinding(AnchorFloatingActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the exception text when the id is absent or the view
    // has the wrong class. Fields are assigned top to bottom, so a failure partway leaves the
    // earlier ones set and the later ones untouched.
    target.playImgs = Utils.findRequiredViewAsType(source, R.id.play_imgs, "field 'playImgs'", ImageView.class);
    target.imgSieve = Utils.findRequiredViewAsType(source, R.id.img_sieve, "field 'imgSieve'", RotationRelativeLayout.class);
    target.imgsPrizes = Utils.findRequiredViewAsType(source, R.id.imgs_prizes, "field 'imgsPrizes'", ImageView.class);
    target.livePlayAnchorTop = Utils.findRequiredViewAsType(source, R.id.live_play_anchor_top, "field 'livePlayAnchorTop'", LiveTopLayoutView.class);
    target.flLiveView = Utils.findRequiredViewAsType(source, R.id.fl_live_view, "field 'flLiveView'", FrameLayout.class);
    target.liveButMenu = Utils.findRequiredViewAsType(source, R.id.live_but_menu, "field 'liveButMenu'", FloatingBottomMenuLayoutView.class);
    target.liveEntryView = Utils.findRequiredViewAsType(source, R.id.live_entry_view, "field 'liveEntryView'", LiveNewEntryEffectsLayoutView.class);
    target.liveBulle = Utils.findRequiredViewAsType(source, R.id.live_bulle, "field 'liveBulle'", LiveBulletChatLayoutView.class);
    target.listrview = Utils.findRequiredViewAsType(source, R.id.listrview, "field 'listrview'", LiveChatListLayoutView.class);
    target.livrGetinto = Utils.findRequiredViewAsType(source, R.id.livr_getinto, "field 'livrGetinto'", LiveIdentityEffectsLayoutView.class);
    target.liveGiftfloating = Utils.findRequiredViewAsType(source, R.id.live_giftfloating, "field 'liveGiftfloating'", LiveGiftFloatingScreenView.class);
    target.imgsEnvelopes = Utils.findRequiredViewAsType(source, R.id.imgs_envelopes, "field 'imgsEnvelopes'", DragImageView.class);
    target.flutteringLayout = Utils.findRequiredViewAsType(source, R.id.flutteringLayout, "field 'flutteringLayout'", FlutteringLayout.class);
    target.relLive = Utils.findRequiredViewAsType(source, R.id.rel_live, "field 'relLive'", RelativeLayout.class);
    target.relCc = Utils.findRequiredViewAsType(source, R.id.rel_cc, "field 'relCc'", RelativeLayout.class);
    // The id tv_number_anim does not match the field name animNumberTv. The pairing comes only
    // from this line, so renaming either side means editing it here.
    target.animNumberTv = Utils.findRequiredViewAsType(source, R.id.tv_number_anim, "field 'animNumberTv'", TextView.class);
  }

  @Override
  public void unbind() {
    AnchorFloatingActivity target = this.target;
    // A repeated unbind fails loudly instead of silently clearing fields that may belong to a
    // newer binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping this reference means the binding object no longer keeps the activity reachable.
    this.target = null;

    // From here on, any activity code that reads these fields gets null, so code running after
    // unbind must not touch them.
    target.playImgs = null;
    target.imgSieve = null;
    target.imgsPrizes = null;
    target.livePlayAnchorTop = null;
    target.flLiveView = null;
    target.liveButMenu = null;
    target.liveEntryView = null;
    target.liveBulle = null;
    target.listrview = null;
    target.livrGetinto = null;
    target.liveGiftfloating = null;
    target.imgsEnvelopes = null;
    target.flutteringLayout = null;
    target.relLive = null;
    target.relCc = null;
    target.animNumberTv = null;
  }
}
