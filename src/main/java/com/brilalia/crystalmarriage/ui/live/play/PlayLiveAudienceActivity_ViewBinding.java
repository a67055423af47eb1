/*
 * Binds the audience live-play screen's views into a PlayLiveAudienceActivity and wires four text
 * views to its onBindClick handler through ButterKnife. The constructor looks up each required id
 * under a root view, casts it to the field's type and stores it on the activity. For tv_1 to tv_4
 * it also keeps the raw View in a private field and installs a debouncing click listener that
 * forwards to onBindClick. unbind() reverses this once: it clears the activity reference, nulls
 * every bound field, then detaches the four listeners and drops the kept views.
 */
package com.brilalia.crystalmarriage.ui.live.play;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class PlayLiveAudienceActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between construction and unbind(). null means the bindings were already
   * cleared, which unbind() checks first.
   */
  private PlayLiveAudienceActivity target;

  /**
   * Kept so unbind() can remove the click listener from the exact view it was set on, even after
   * target.tv_1 has been nulled.
   */
  private View tv1View;

  private View tv2View;

  private View tv3View;

  private View tv4View;

  public PlayLiveAudienceActivity_ViewBinding(PlayLiveAudienceActivity target) {
    // Searches from the window's decor view, so the activity's content view must be in place
    // before this binding is built, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public PlayLiveAudienceActivity_ViewBinding(final PlayLiveAudienceActivity target, View source) {
    this.target = target;

    // Each call throws if the id is missing under source or the view is not of the stated class.
    // The quoted string only names the field in that error, and earlier fields stay assigned if a
    // later lookup fails.
    target.frameOne = Utils.findRequiredViewAsType(source, R.id.frame_one, "field 'frameOne'", FrameLayout.class);
    target.frameAudience = Utils.findRequiredViewAsType(source, R.id.frame_audience, "field 'frameAudience'", FrameLayout.class);
    target.play_imgs = Utils.findRequiredViewAsType(source, R.id.play_imgs, "field 'play_imgs'", ImageView.class);
    target.imgsPrizes = Utils.findRequiredViewAsType(source, R.id.imgs_prizes, "field 'imgsPrizes'", ImageView.class);
    target.liveAudienceTop = Utils.findRequiredViewAsType(source, R.id.live_audience_top, "field 'liveAudienceTop'", LiveAudienceTopLayoutView.class);
    target.listrview = Utils.findRequiredViewAsType(source, R.id.listrview, "field 'listrview'", LiveChatListLayoutView.class);
    // hearReal is typed as NewHeartRelativeLayout, and liveButMenu and liveAudienceTop use the
    // audience-specific view classes, so the layout must supply those exact types for the cast
    // checks to pass.
    target.hearReal = Utils.findRequiredViewAsType(source, R.id.hear_Real, "field 'hearReal'", NewHeartRelativeLayout.class);
    target.liveButMenu = Utils.findRequiredViewAsType(source, R.id.live_but_menu, "field 'liveButMenu'", LiveAudienceBottomMenuLayoutView.class);
    target.livePk = Utils.findRequiredViewAsType(source, R.id.live_pk, "field 'livePk'", LivePkLayoutView.class);
    target.liveBulle = Utils.findRequiredViewAsType(source, R.id.live_bulle, "field 'liveBulle'", LiveBulletChatLayoutView.class);
    target.livrGetinto = Utils.findRequiredViewAsType(source, R.id.livr_getinto, "field 'livrGetinto'", LiveIdentityEffectsLayoutView.class);
    target.liveGiftfloating = Utils.findRequiredViewAsType(source, R.id.live_giftfloating, "field 'liveGiftfloating'", LiveGiftFloatingScreenView.class);
    target.liveEntryView = Utils.findRequiredViewAsType(source, R.id.live_entry_view, "field 'liveEntryView'", LiveNewEntryEffectsLayoutView.class);
    target.imgsEnvelopes = Utils.findRequiredViewAsType(source, R.id.imgs_envelopes, "field 'imgsEnvelopes'", ImageView.class);
    target.imgsPayVip = Utils.findRequiredViewAsType(source, R.id.imgs_payvip, "field 'imgsPayVip'", RotationRelativeLayout.class);
    target.userClosed = Utils.findRequiredViewAsType(source, R.id.user_closed, "field 'userClosed'", ImageView.class);
    target.flutteringLayout = Utils.findRequiredViewAsType(source, R.id.flutteringLayout, "field 'flutteringLayout'", FlutteringLayout.class);
    target.linTj = Utils.findRequiredViewAsType(source, R.id.lin_tj, "field 'linTj'", LinearLayout.class);
    // Reused for all four clickable views; each block finds the view, casts it into its field,
    // saves it, and then sets its listener.
    View view;
    // findRequiredView only checks that the id exists, and castView then checks the type
    // separately, so a missing id and a wrong type fail with different errors.
    view = Utils.findRequiredView(source, R.id.tv_1, "field 'tv_1' and method 'onBindClick'");
    target.tv_1 = Utils.castView(view, R.id.tv_1, "field 'tv_1'", TextView.class);
    tv1View = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so onBindClick is
    // not run twice by a fast double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four views share one handler and pass themselves as p0, so onBindClick must tell
        // them apart by the view it receives, for example by its id.
        target.onBindClick(p0);
      }
    });
    // Same steps as for tv_1, now for tv_2; the saved view goes into tv2View.
    view = Utils.findRequiredView(source, R.id.tv_2, "field 'tv_2' and method 'onBindClick'");
    target.tv_2 = Utils.castView(view, R.id.tv_2, "field 'tv_2'", TextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    // Same steps for tv_3; the listener again forwards to the shared onBindClick.
    view = Utils.findRequiredView(source, R.id.tv_3, "field 'tv_3' and method 'onBindClick'");
    target.tv_3 = Utils.castView(view, R.id.tv_3, "field 'tv_3'", TextView.class);
    tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    // Last clickable view; once this listener is set, all four saved view fields are non-null, and
    // unbind() relies on that.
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
    PlayLiveAudienceActivity target = this.target;
    // A second call on the same binding throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Released first, so this binding no longer holds the activity.
    this.target = null;

    // Nulls the twenty-two fields the constructor assigned, eighteen plain lookups and the four
    // clickable text views.
    target.frameOne = null;
    target.frameAudience = null;
    target.play_imgs = null;
    target.imgsPrizes = null;
    target.liveAudienceTop = null;
    target.listrview = null;
    target.hearReal = null;
    target.liveButMenu = null;
    target.livePk = null;
    target.liveBulle = null;
    target.livrGetinto = null;
    target.liveGiftfloating = null;
    target.liveEntryView = null;
    target.imgsEnvelopes = null;
    target.imgsPayVip = null;
    target.userClosed = null;
    target.flutteringLayout = null;
    target.linTj = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.tv_4 = null;

    // Listeners are removed through the saved views, not the activity fields, because those fields
    // were just set to null. Removing them also drops the anonymous listeners, which each capture
    // the activity, so the views no longer hold it.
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
