/*
 * Binds the audience live screen's views to fields of the activity by resource id, and wires four
 * clickable text views to the activity's onBindClick. The constructor does every lookup and
 * listener setup from one root view. Unbind later nulls the fields and removes the listeners. To
 * reach the views after clearing the activity's fields, it uses view references this binding keeps
 * for that purpose.
 */
package com.brilalia.crystalmarriage.ui.live.blinddate;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.view.FlutteringLayout;
import com.brilalia.crystalmarriage.view.NewHeartRelativeLayout;
import com.brilalia.crystalmarriage.view.RotationRelativeLayout;
import com.brilalia.crystalmarriage.view.live.BlindDateThreeView;
import com.brilalia.crystalmarriage.view.live.LiveAudienceBottomMenuLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveAudienceTopLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveBulletChatLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveGiftFloatingScreenView;
import com.brilalia.crystalmarriage.view.live.LiveIdentityEffectsLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveNewEntryEffectsLayoutView;

public class BlindDateAudienceLiveActivity_ViewBinding implements Unbinder {
  private BlindDateAudienceLiveActivity target;

  /**
   * Kept apart from target.tv_1 so that unbind can still reach the view to detach its click
   * listener after the activity field is nulled. tv2View, tv3View and tv4View play the same role
   * for their views.
   */
  private View tv1View;

  private View tv2View;

  private View tv3View;

  private View tv4View;

  /**
   * Searches the window's decor view, so the ids may lie anywhere in the activity's content.
   */
  public BlindDateAudienceLiveActivity_ViewBinding(BlindDateAudienceLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it. Any id that is
   * missing, or whose view has a type other than the one requested, makes the lookup throw with
   * the quoted description in its message.
   */
  public BlindDateAudienceLiveActivity_ViewBinding(final BlindDateAudienceLiveActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view, so the same found view becomes the activity field, the saved
    // reference and the holder of the listener.
    View view;
    target.frameOne = Utils.findRequiredViewAsType(source, R.id.frame_one, "field 'frameOne'", FrameLayout.class);
    target.imgsPrizes = Utils.findRequiredViewAsType(source, R.id.imgs_prizes, "field 'imgsPrizes'", ImageView.class);
    target.liveThree = Utils.findRequiredViewAsType(source, R.id.live_three, "field 'liveThree'", BlindDateThreeView.class);
    target.liveAudienceTop = Utils.findRequiredViewAsType(source, R.id.live_audience_top, "field 'liveAudienceTop'", LiveAudienceTopLayoutView.class);
    target.liveButMenu = Utils.findRequiredViewAsType(source, R.id.live_but_menu, "field 'liveButMenu'", LiveAudienceBottomMenuLayoutView.class);
    target.playImgs = Utils.findRequiredViewAsType(source, R.id.play_imgs, "field 'playImgs'", ImageView.class);
    target.listrview = Utils.findRequiredViewAsType(source, R.id.listrview, "field 'listrview'", LiveChatListLayoutView.class);
    target.liveBulle = Utils.findRequiredViewAsType(source, R.id.live_bulle, "field 'liveBulle'", LiveBulletChatLayoutView.class);
    target.liveGiftfloating = Utils.findRequiredViewAsType(source, R.id.live_giftfloating, "field 'liveGiftfloating'", LiveGiftFloatingScreenView.class);
    target.imgSieve = Utils.findRequiredViewAsType(source, R.id.img_sieve, "field 'imgSieve'", ImageView.class);
    target.imgsEnvelopes = Utils.findRequiredViewAsType(source, R.id.imgs_envelopes, "field 'imgsEnvelopes'", ImageView.class);
    target.imgsPayVip = Utils.findRequiredViewAsType(source, R.id.imgs_payvip, "field 'imgsPayVip'", RotationRelativeLayout.class);
    target.liveEntryView = Utils.findRequiredViewAsType(source, R.id.live_entry_view, "field 'liveEntryView'", LiveNewEntryEffectsLayoutView.class);
    target.livrGetinto = Utils.findRequiredViewAsType(source, R.id.livr_getinto, "field 'livrGetinto'", LiveIdentityEffectsLayoutView.class);
    target.hearReal = Utils.findRequiredViewAsType(source, R.id.hear_Real, "field 'hearReal'", NewHeartRelativeLayout.class);
    target.flutteringLayout = Utils.findRequiredViewAsType(source, R.id.flutteringLayout, "field 'flutteringLayout'", FlutteringLayout.class);
    target.relCc = Utils.findRequiredViewAsType(source, R.id.rel_cc, "field 'relCc'", RelativeLayout.class);
    target.linTj = Utils.findRequiredViewAsType(source, R.id.lin_tj, "field 'linTj'", LinearLayout.class);
    // Finding the plain view first and casting it afterwards lets the error text name both the
    // field and the click method bound to this id.
    view = Utils.findRequiredView(source, R.id.tv_1, "field 'tv_1' and method 'onBindClick'");
    target.tv_1 = Utils.castView(view, R.id.tv_1, "field 'tv_1'", TextView.class);
    tv1View = view;
    // The debouncing listener ignores a tap that follows too closely on a previous debounced
    // click, so rapid repeated taps do not each reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four views call the same method and pass the clicked view, which is what lets
        // onBindClick tell them apart.
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2, "field 'tv_2' and method 'onBindClick'");
    target.tv_2 = Utils.castView(view, R.id.tv_2, "field 'tv_2'", TextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3, "field 'tv_3' and method 'onBindClick'");
    target.tv_3 = Utils.castView(view, R.id.tv_3, "field 'tv_3'", TextView.class);
    tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_4, "field 'tv_4' and method 'onBindClick'");
    target.tv_4 = Utils.castView(view, R.id.tv_4, "field 'tv_4'", TextView.class);
    tv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
  }

  /**
   * Valid only once: a second call finds target already null and throws.
   */
  @Override
  public void unbind() {
    BlindDateAudienceLiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views go with the layout even if the activity object lives on.
    target.frameOne = null;
    target.imgsPrizes = null;
    target.liveThree = null;
    target.liveAudienceTop = null;
    target.liveButMenu = null;
    target.playImgs = null;
    target.listrview = null;
    target.liveBulle = null;
    target.liveGiftfloating = null;
    target.imgSieve = null;
    target.imgsEnvelopes = null;
    target.imgsPayVip = null;
    target.liveEntryView = null;
    target.livrGetinto = null;
    target.hearReal = null;
    target.flutteringLayout = null;
    target.relCc = null;
    target.linTj = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.tv_4 = null;

    // Removing each listener drops the listener's captured reference to the activity, and the
    // saved view reference is then released too.
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    tv3View.setOnClickListener(null);
    tv3View = null;
    tv4View.setOnClickListener(null);
    tv4View = null;
  }
}
