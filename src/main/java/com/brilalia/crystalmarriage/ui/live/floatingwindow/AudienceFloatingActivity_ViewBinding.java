/*
 * Binds twenty views from AudienceFloatingActivity's layout to its fields. Four of them, tv_1 to
 * tv_4, also get click handlers that all call the activity's onBindClick. The binding keeps its
 * own references to those four views. That way unbind can still detach their listeners after the
 * activity's fields have been nulled. Lookups are required, so a missing id or wrong view class
 * throws during construction. unbind must be called exactly once, and it clears both the fields
 * and the listeners.
 */
package com.brilalia.crystalmarriage.ui.live.floatingwindow;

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
import com.brilalia.crystalmarriage.view.DragImageView;
import com.brilalia.crystalmarriage.view.FlutteringLayout;
import com.brilalia.crystalmarriage.view.NewHeartRelativeLayout;
import com.brilalia.crystalmarriage.view.RotationRelativeLayout;
import com.brilalia.crystalmarriage.view.live.LiveAudienceBottomMenuLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveAudienceTopLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveBulletChatLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveGiftFloatingScreenView;
import com.brilalia.crystalmarriage.view.live.LiveIdentityEffectsLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveNewEntryEffectsLayoutView;

public class AudienceFloatingActivity_ViewBinding implements Unbinder {
  /**
   * Set back to null by unbind. A null value marks this binding as already cleared.
   */
  private AudienceFloatingActivity target;

  /**
   * Kept apart from target.tv_1 because unbind nulls the activity's fields first and then needs
   * these views to remove the listeners.
   */
  private View tv1View;

  private View tv2View;

  private View tv3View;

  private View tv4View;

  public AudienceFloatingActivity_ViewBinding(AudienceFloatingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it.
   */
  public AudienceFloatingActivity_ViewBinding(final AudienceFloatingActivity target, View source) {
    this.target = target;

    // Reused for each of the four clickable views in turn. The view is first found as a plain
    // View, then cast, so the same object serves both the field and the listener.
    View view;
    target.liveAudienceTop = Utils.findRequiredViewAsType(source, R.id.live_audience_top, "field 'liveAudienceTop'", LiveAudienceTopLayoutView.class);
    target.flLiveView = Utils.findRequiredViewAsType(source, R.id.fl_live_view, "field 'flLiveView'", FrameLayout.class);
    target.liveButMenu = Utils.findRequiredViewAsType(source, R.id.live_but_menu, "field 'liveButMenu'", LiveAudienceBottomMenuLayoutView.class);
    target.playImgs = Utils.findRequiredViewAsType(source, R.id.play_imgs, "field 'playImgs'", ImageView.class);
    target.listrview = Utils.findRequiredViewAsType(source, R.id.listrview, "field 'listrview'", LiveChatListLayoutView.class);
    target.liveBulle = Utils.findRequiredViewAsType(source, R.id.live_bulle, "field 'liveBulle'", LiveBulletChatLayoutView.class);
    target.liveGiftfloating = Utils.findRequiredViewAsType(source, R.id.live_giftfloating, "field 'liveGiftfloating'", LiveGiftFloatingScreenView.class);
    target.imgsEnvelopes = Utils.findRequiredViewAsType(source, R.id.imgs_envelopes, "field 'imgsEnvelopes'", DragImageView.class);
    target.livrGetinto = Utils.findRequiredViewAsType(source, R.id.livr_getinto, "field 'livrGetinto'", LiveIdentityEffectsLayoutView.class);
    target.liveEntryView = Utils.findRequiredViewAsType(source, R.id.live_entry_view, "field 'liveEntryView'", LiveNewEntryEffectsLayoutView.class);
    target.imgSieve = Utils.findRequiredViewAsType(source, R.id.img_sieve, "field 'imgSieve'", RotationRelativeLayout.class);
    target.imgsPrizes = Utils.findRequiredViewAsType(source, R.id.imgs_prizes, "field 'imgsPrizes'", ImageView.class);
    target.flutteringLayout = Utils.findRequiredViewAsType(source, R.id.flutteringLayout, "field 'flutteringLayout'", FlutteringLayout.class);
    target.relCc = Utils.findRequiredViewAsType(source, R.id.rel_cc, "field 'relCc'", RelativeLayout.class);
    target.hearReal = Utils.findRequiredViewAsType(source, R.id.hear_Real, "field 'hearReal'", NewHeartRelativeLayout.class);
    target.linTj = Utils.findRequiredViewAsType(source, R.id.lin_tj, "field 'linTj'", LinearLayout.class);
    // The message names both the field and onBindClick, so a missing tv_1 reports both bindings
    // that depend on it.
    view = Utils.findRequiredView(source, R.id.tv_1, "field 'tv_1' and method 'onBindClick'");
    target.tv_1 = Utils.castView(view, R.id.tv_1, "field 'tv_1'", TextView.class);
    tv1View = view;
    // Butter Knife's DebouncingOnClickListener ignores a click that follows another too closely,
    // so a quick double tap does not run onBindClick twice. The listener holds the activity
    // directly, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four views share this handler and pass the clicked view, so onBindClick has to tell
        // them apart, for example by id.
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

  @Override
  public void unbind() {
    AudienceFloatingActivity target = this.target;
    // A second unbind throws. This also keeps the code below from calling setOnClickListener on
    // the already-nulled view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared before the listeners are removed. That order works only because the
    // listeners are reached through tv1View to tv4View, not through the activity's fields.
    target.liveAudienceTop = null;
    target.flLiveView = null;
    target.liveButMenu = null;
    target.playImgs = null;
    target.listrview = null;
    target.liveBulle = null;
    target.liveGiftfloating = null;
    target.imgsEnvelopes = null;
    target.livrGetinto = null;
    target.liveEntryView = null;
    target.imgSieve = null;
    target.imgsPrizes = null;
    target.flutteringLayout = null;
    target.relCc = null;
    target.hearReal = null;
    target.linTj = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.tv_4 = null;

    // Removing the listener breaks the view's link to an activity that captures target. Nulling
    // the field then drops the binding's own reference to the view.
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
