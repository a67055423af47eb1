/*
 * Connects the anchor-side multi-person PK activity's layout views to its fields with Butter
 * Knife, and clears them again. The constructor looks up each view by resource id in a source view
 * (the window's decor view by default), checks that it has the field's declared type and stores it
 * on the activity. unbind sets the same fields to null and drops the reference to the activity.
 * Construct once after the layout has been inflated, and call unbind once when the views are no
 * longer needed.
 */
package com.brilalia.crystalmarriage.ui.live.multi;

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
import com.brilalia.crystalmarriage.view.live.MultipersonTopLayoutView;

public class MultiPersonPKAnchorActivity_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can reach the activity; it is null after unbind, and that null is what
   * marks the binding as cleared.
   */
  private MultiPersonPKAnchorActivity target;

  public MultiPersonPKAnchorActivity_ViewBinding(MultiPersonPKAnchorActivity target) {
    // Searching from the decor view covers the whole window, so this constructor only works after
    // the activity's content view is set; before that, every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public MultiPersonPKAnchorActivity_ViewBinding(MultiPersonPKAnchorActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in the source view or the view is not of the
    // given class, and the quoted text only names the field in that error. The first failing
    // lookup stops the constructor, so the fields after it stay unset.
    target.playImgs = Utils.findRequiredViewAsType(source, R.id.play_imgs, "field 'playImgs'", ImageView.class);
    target.imgsPrizes = Utils.findRequiredViewAsType(source, R.id.imgs_prizes, "field 'imgsPrizes'", ImageView.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", MultipersonTopLayoutView.class);
    target.imgSieve = Utils.findRequiredViewAsType(source, R.id.img_sieve, "field 'imgSieve'", RotationRelativeLayout.class);
    target.flLiveView = Utils.findRequiredViewAsType(source, R.id.fl_live_view, "field 'flLiveView'", FrameLayout.class);
    target.liveButMenu = Utils.findRequiredViewAsType(source, R.id.live_but_menu, "field 'liveButMenu'", FloatingBottomMenuLayoutView.class);
    target.liveEntryView = Utils.findRequiredViewAsType(source, R.id.live_entry_view, "field 'liveEntryView'", LiveNewEntryEffectsLayoutView.class);
    target.liveBulle = Utils.findRequiredViewAsType(source, R.id.live_bulle, "field 'liveBulle'", LiveBulletChatLayoutView.class);
    target.listrview = Utils.findRequiredViewAsType(source, R.id.listrview, "field 'listrview'", LiveChatListLayoutView.class);
    target.livrGetinto = Utils.findRequiredViewAsType(source, R.id.livr_getinto, "field 'livrGetinto'", LiveIdentityEffectsLayoutView.class);
    target.liveGiftfloating = Utils.findRequiredViewAsType(source, R.id.live_giftfloating, "field 'liveGiftfloating'", LiveGiftFloatingScreenView.class);
    target.imgsEnvelopes = Utils.findRequiredViewAsType(source, R.id.imgs_envelopes, "field 'imgsEnvelopes'", DragImageView.class);
    target.relCc = Utils.findRequiredViewAsType(source, R.id.rel_cc, "field 'relCc'", RelativeLayout.class);
    target.flutteringLayout = Utils.findRequiredViewAsType(source, R.id.flutteringLayout, "field 'flutteringLayout'", FlutteringLayout.class);
    target.relLive = Utils.findRequiredViewAsType(source, R.id.rel_live, "field 'relLive'", RelativeLayout.class);
    target.animNumberTv = Utils.findRequiredViewAsType(source, R.id.tv_number_anim, "field 'animNumberTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MultiPersonPKAnchorActivity target = this.target;
    // A second unbind throws here instead of doing nothing, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be garbage collected even if the activity object outlives
    // its layout. This binding attached no listeners, so there is nothing else to detach.
    target.playImgs = null;
    target.imgsPrizes = null;
    target.topView = null;
    target.imgSieve = null;
    target.flLiveView = null;
    target.liveButMenu = null;
    target.liveEntryView = null;
    target.liveBulle = null;
    target.listrview = null;
    target.livrGetinto = null;
    target.liveGiftfloating = null;
    target.imgsEnvelopes = null;
    target.relCc = null;
    target.flutteringLayout = null;
    target.relLive = null;
    target.animNumberTv = null;
  }
}
