/*
 * Wires the views of a DearLiveAudienceActivity's layout into the activity's fields and routes
 * clicks on four text views to its onBindClick method, then undoes all of this on unbind. The
 * constructor looks up each id under a root view and assigns it. For the four clickable views it
 * also keeps its own reference, so unbind can detach their listeners after the activity's fields
 * are nulled. All lookups are required, so the layout must hold every id with a view of the listed
 * class. unbind may run only once.
 */
package com.brilalia.crystalmarriage.ui.live.dear;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;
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
import com.brilalia.crystalmarriage.view.live.LivePkLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveThreeLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveTwoLayoutView;
import com.brilalia.crystalmarriage.view.live.LivveFourLayoutView;

import pl.droidsonroids.gif.GifImageView;

public class DearLiveAudienceActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity. It is nulled by unbind, and that null is how a second unbind call is caught.
   */
  private DearLiveAudienceActivity target;

  /**
   * tv1View through tv4View hold the four clickable views apart from the activity's fields,
   * because unbind nulls those fields before it removes the click listeners.
   */
  private View tv1View;

  private View tv2View;

  private View tv3View;

  private View tv4View;

  public DearLiveAudienceActivity_ViewBinding(DearLiveAudienceActivity target) {
    // Binds against the window's decor view, so the activity must already have its content view
    // set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can capture it; each listener holds the
   * activity until unbind detaches it.
   */
  public DearLiveAudienceActivity_ViewBinding(final DearLiveAudienceActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView checks only that the view is present; castView then checks its class. Both
    // throw IllegalStateException naming the field, so a layout without tv_1, or with a
    // non-TextView there, fails at bind time.
    view = Utils.findRequiredView(source, R.id.tv_1, "field 'tv_1' and method 'onBindClick'");
    target.tv_1 = Utils.castView(view, R.id.tv_1, "field 'tv_1'", TextView.class);
    tv1View = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click from any
    // debouncing listener is still pending in the same frame, so a fast double tap reaches
    // onBindClick once. The clicked view is passed along so onBindClick can tell the four views
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
    // tv_2 to tv_4 repeat the tv_1 pattern, and all four share the single onBindClick handler.
    view = Utils.findRequiredView(source, R.id.tv_2, "field 'tv_2' and method 'onBindClick'");
    target.tv_2 = Utils.castView(view, R.id.tv_2, "field 'tv_2'", TextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3, "field 'tv_3' and method 'onBindClick'");
    target.tv_3 = Utils.castView(view, R.id.tv_3, "field 'tv_3'", TextView.class);
    tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_4, "field 'tv_4' and method 'onBindClick'");
    target.tv_4 = Utils.castView(view, R.id.tv_4, "field 'tv_4'", TextView.class);
    tv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
    // The remaining views have no listeners and are only looked up and cast. A missing id or a
    // mismatched class throws IllegalStateException with the quoted field name.
    target.frameOne = Utils.findRequiredViewAsType(source, R.id.frame_one, "field 'frameOne'", FrameLayout.class);
    target.playImgs = Utils.findRequiredViewAsType(source, R.id.play_imgs, "field 'playImgs'", ImageView.class);
    target.imgsPrizes = Utils.findRequiredViewAsType(source, R.id.imgs_prizes, "field 'imgsPrizes'", ImageView.class);
    // img_sieve is cast to GifImageView from the android-gif-drawable library, so the layout must
    // declare that class for this id.
    target.imgSieve = Utils.findRequiredViewAsType(source, R.id.img_sieve, "field 'imgSieve'", GifImageView.class);
    target.liveAudienceTop = Utils.findRequiredViewAsType(source, R.id.live_audience_top, "field 'liveAudienceTop'", LiveAudienceTopLayoutView.class);
    target.liveBulle = Utils.findRequiredViewAsType(source, R.id.live_bulle, "field 'liveBulle'", LiveBulletChatLayoutView.class);
    target.listrview = Utils.findRequiredViewAsType(source, R.id.listrview, "field 'listrview'", LiveChatListLayoutView.class);
    target.liveButMenu = Utils.findRequiredViewAsType(source, R.id.live_but_menu, "field 'liveButMenu'", LiveAudienceBottomMenuLayoutView.class);
    target.hearReal = Utils.findRequiredViewAsType(source, R.id.hear_Real, "field 'hearReal'", NewHeartRelativeLayout.class);
    target.liveTwo = Utils.findRequiredViewAsType(source, R.id.live_two, "field 'liveTwo'", LiveTwoLayoutView.class);
    target.liveThree = Utils.findRequiredViewAsType(source, R.id.live_three, "field 'liveThree'", LiveThreeLayoutView.class);
    target.liveFour = Utils.findRequiredViewAsType(source, R.id.live_four, "field 'liveFour'", LivveFourLayoutView.class);
    target.livrGetinto = Utils.findRequiredViewAsType(source, R.id.livr_getinto, "field 'livrGetinto'", LiveIdentityEffectsLayoutView.class);
    target.liveGiftfloating = Utils.findRequiredViewAsType(source, R.id.live_giftfloating, "field 'liveGiftfloating'", LiveGiftFloatingScreenView.class);
    target.liveEntryView = Utils.findRequiredViewAsType(source, R.id.live_entry_view, "field 'liveEntryView'", LiveNewEntryEffectsLayoutView.class);
    target.imgsEnvelopes = Utils.findRequiredViewAsType(source, R.id.imgs_envelopes, "field 'imgsEnvelopes'", ImageView.class);
    target.imgsPayVip = Utils.findRequiredViewAsType(source, R.id.imgs_payvip, "field 'imgsPayVip'", RotationRelativeLayout.class);
    target.livePk = Utils.findRequiredViewAsType(source, R.id.live_pk, "field 'livePk'", LivePkLayoutView.class);
    target.flutteringLayout = Utils.findRequiredViewAsType(source, R.id.flutteringLayout, "field 'flutteringLayout'", FlutteringLayout.class);
    target.relCc = Utils.findRequiredViewAsType(source, R.id.rel_cc, "field 'relCc'", RelativeLayout.class);
    target.recyGuest = Utils.findRequiredViewAsType(source, R.id.recy_guest, "field 'recyGuest'", RecyclerView.class);
    target.linTj = Utils.findRequiredViewAsType(source, R.id.lin_tj, "field 'linTj'", LinearLayout.class);
  }

  /**
   * unbind is one-shot: any call after the target has been cleared throws IllegalStateException.
   */
  @Override
  public void unbind() {
    DearLiveAudienceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // View fields are nulled so the activity no longer references them. Activity code that reads
    // them afterwards gets null.
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.tv_4 = null;
    target.frameOne = null;
    target.playImgs = null;
    target.imgsPrizes = null;
    target.imgSieve = null;
    target.liveAudienceTop = null;
    target.liveBulle = null;
    target.listrview = null;
    target.liveButMenu = null;
    target.hearReal = null;
    target.liveTwo = null;
    target.liveThree = null;
    target.liveFour = null;
    target.livrGetinto = null;
    target.liveGiftfloating = null;
    target.liveEntryView = null;
    target.imgsEnvelopes = null;
    target.imgsPayVip = null;
    target.livePk = null;
    target.flutteringLayout = null;
    target.relCc = null;
    target.recyGuest = null;
    target.linTj = null;

    // Listeners are removed through the saved views because target.tv_1 and the other three fields
    // were already nulled above. Detaching each listener also releases the activity it captured,
    // and the saved references are then dropped.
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
