/*
 * Connects the views of a NewUserHomePageActivity layout to the activity's fields and routes
 * clicks from fourteen of them to its onBindClick method. The constructor looks up every view
 * under a root view and checks its type. Clickable views are also stored in this object's own
 * fields so that unbind can later detach their listeners. unbind clears the activity's fields and
 * those listeners and may run only once per binding.
 */
package com.brilalia.crystalmarriage.ui.my;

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
import com.brilalia.crystalmarriage.view.CircleImageView;

public class NewUserHomePageActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is null after unbind, which is how a second unbind is detected.
   */
  private NewUserHomePageActivity target;

  /**
   * Each of these view fields keeps one clickable view only so that unbind can remove its
   * listener. The activity field holding the same view is nulled separately.
   */
  private View view7f090252;

  private View view7f09027b;

  private View view7f09074f;

  private View view7f09073c;

  private View view7f09073d;

  private View view7f09073e;

  private View view7f090280;

  private View view7f0909a5;

  private View view7f0908f4;

  private View view7f0906b9;

  private View view7f0906ad;

  private View view7f0906b6;

  private View view7f090466;

  private View view7f09091e;

  /**
   * Uses the window's decor view as the root, so lookups search the activity's whole view tree.
   */
  public NewUserHomePageActivity_ViewBinding(NewUserHomePageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: findRequiredView throws when the id is absent under source, and
   * castView throws when the view is not of the stated class. The quoted description only feeds
   * those error messages. The listeners capture the final target, so they must be removed in
   * unbind to drop that reference.
   */
  public NewUserHomePageActivity_ViewBinding(final NewUserHomePageActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, because this one view serves as both a
    // field and a click source.
    view = Utils.findRequiredView(source, R.id.home_avatar, "field 'home_avatar' and method 'onBindClick'");
    target.home_avatar = Utils.castView(view, R.id.home_avatar, "field 'home_avatar'", CircleImageView.class);
    view7f090252 = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before a re-enable it has
    // posted to the main thread has run. Because that flag is shared by all such listeners, two
    // quick taps on different bound views yield one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    // Views that only need to be read or changed get a field and no listener.
    target.imgs_conduct = Utils.findRequiredViewAsType(source, R.id.imgs_conduct, "field 'imgs_conduct'", ImageView.class);
    target.frame_avatar = Utils.findRequiredViewAsType(source, R.id.frame_avatar, "field 'frame_avatar'", FrameLayout.class);
    target.home_name = Utils.findRequiredViewAsType(source, R.id.home_name, "field 'home_name'", TextView.class);
    target.home_gender = Utils.findRequiredViewAsType(source, R.id.home_gender, "field 'home_gender'", ImageView.class);
    target.home_isvip = Utils.findRequiredViewAsType(source, R.id.home_isvip, "field 'home_isvip'", ImageView.class);
    target.rela_name = Utils.findRequiredViewAsType(source, R.id.rela_name, "field 'rela_name'", RelativeLayout.class);
    target.tv_grade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tv_grade'", TextView.class);
    target.real_tou = Utils.findRequiredViewAsType(source, R.id.real_tou, "field 'real_tou'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.image_fh, "field 'image_fh' and method 'onBindClick'");
    target.image_fh = Utils.castView(view, R.id.image_fh, "field 'image_fh'", ImageView.class);
    view7f09027b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.imgs_spot = Utils.findRequiredViewAsType(source, R.id.imgs_spot, "field 'imgs_spot'", ImageView.class);
    target.tv_live = Utils.findRequiredViewAsType(source, R.id.tv_live, "field 'tv_live'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_live, "field 'rela_live' and method 'onBindClick'");
    target.rela_live = Utils.castView(view, R.id.rela_live, "field 'rela_live'", RelativeLayout.class);
    view7f09074f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.tv_id = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tv_id'", TextView.class);
    target.real_user = Utils.findRequiredViewAsType(source, R.id.real_user, "field 'real_user'", RelativeLayout.class);
    target.image_small1 = Utils.findRequiredViewAsType(source, R.id.image_small1, "field 'image_small1'", ImageView.class);
    target.frame_1 = Utils.findRequiredViewAsType(source, R.id.frame_1, "field 'frame_1'", FrameLayout.class);
    // rela_1, rela_2 and rela_3 all call the same onBindClick, so the activity has to tell them
    // apart by the view it receives. For example, tapping rela_2 passes that RelativeLayout as p0,
    // and the activity receives onBindClick(rela_2).
    view = Utils.findRequiredView(source, R.id.rela_1, "field 'rela_1' and method 'onBindClick'");
    target.rela_1 = Utils.castView(view, R.id.rela_1, "field 'rela_1'", RelativeLayout.class);
    view7f09073c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.image_small2 = Utils.findRequiredViewAsType(source, R.id.image_small2, "field 'image_small2'", ImageView.class);
    target.frame_2 = Utils.findRequiredViewAsType(source, R.id.frame_2, "field 'frame_2'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rela_2, "field 'rela_2' and method 'onBindClick'");
    target.rela_2 = Utils.castView(view, R.id.rela_2, "field 'rela_2'", RelativeLayout.class);
    view7f09073d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.image_small3 = Utils.findRequiredViewAsType(source, R.id.image_small3, "field 'image_small3'", ImageView.class);
    target.frame_3 = Utils.findRequiredViewAsType(source, R.id.frame_3, "field 'frame_3'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rela_3, "field 'rela_3' and method 'onBindClick'");
    target.rela_3 = Utils.castView(view, R.id.rela_3, "field 'rela_3'", RelativeLayout.class);
    view7f09073e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    // The large image is clickable as well as being a field.
    view = Utils.findRequiredView(source, R.id.image_large, "field 'image_large' and method 'onBindClick'");
    target.image_large = Utils.castView(view, R.id.image_large, "field 'image_large'", ImageView.class);
    view7f090280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.imgs_album = Utils.findRequiredViewAsType(source, R.id.imgs_album, "field 'imgs_album'", ImageView.class);
    target.real_attestation = Utils.findRequiredViewAsType(source, R.id.real_attestation, "field 'real_attestation'", RelativeLayout.class);
    target.lin_seize = Utils.findRequiredViewAsType(source, R.id.lin_seize, "field 'lin_seize'", LinearLayout.class);
    // tv_personal and tv_dynamic both report clicks to onBindClick, like every other listener in
    // this class.
    view = Utils.findRequiredView(source, R.id.tv_personal, "field 'tv_personal' and method 'onBindClick'");
    target.tv_personal = Utils.castView(view, R.id.tv_personal, "field 'tv_personal'", TextView.class);
    view7f0909a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dynamic, "field 'tv_dynamic' and method 'onBindClick'");
    target.tv_dynamic = Utils.castView(view, R.id.tv_dynamic, "field 'tv_dynamic'", TextView.class);
    view7f0908f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.lin_title = Utils.findRequiredViewAsType(source, R.id.lin_title, "field 'lin_title'", LinearLayout.class);
    target.frame_invite = Utils.findRequiredViewAsType(source, R.id.frame_invite, "field 'frame_invite'", FrameLayout.class);
    target.tv_follow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tv_follow'", TextView.class);
    // real_follow, real_accost and real_chat are clickable rows. Their text views tv_follow,
    // tv_accost and tv_chat are bound without listeners.
    view = Utils.findRequiredView(source, R.id.real_follow, "field 'real_follow' and method 'onBindClick'");
    target.real_follow = Utils.castView(view, R.id.real_follow, "field 'real_follow'", RelativeLayout.class);
    view7f0906b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.tv_accost = Utils.findRequiredViewAsType(source, R.id.tv_accost, "field 'tv_accost'", TextView.class);
    view = Utils.findRequiredView(source, R.id.real_accost, "field 'real_accost' and method 'onBindClick'");
    target.real_accost = Utils.castView(view, R.id.real_accost, "field 'real_accost'", RelativeLayout.class);
    view7f0906ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.tv_chat = Utils.findRequiredViewAsType(source, R.id.tv_chat, "field 'tv_chat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.real_chat, "field 'real_chat' and method 'onBindClick'");
    target.real_chat = Utils.castView(view, R.id.real_chat, "field 'real_chat'", RelativeLayout.class);
    view7f0906b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.lin_hover_but = Utils.findRequiredViewAsType(source, R.id.lin_hover_but, "field 'lin_hover_but'", LinearLayout.class);
    // The description uses the field name mLiveImageClick, which differs from the id
    // live_image_click, so an error message names the field.
    view = Utils.findRequiredView(source, R.id.live_image_click, "field 'mLiveImageClick' and method 'onBindClick'");
    target.mLiveImageClick = Utils.castView(view, R.id.live_image_click, "field 'mLiveImageClick'", ImageView.class);
    view7f090466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    // tv_gift gets a listener but no activity field. view7f09091e is the only reference kept to
    // it, and that reference exists so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_gift, "method 'onBindClick'");
    view7f09091e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call. target is nulled before anything else, so the
   * check holds even if a later step throws.
   */
  @Override
  public void unbind() {
    NewUserHomePageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All forty activity fields set in the constructor are cleared here, including those that
    // never had a listener.
    target.home_avatar = null;
    target.imgs_conduct = null;
    target.frame_avatar = null;
    target.home_name = null;
    target.home_gender = null;
    target.home_isvip = null;
    target.rela_name = null;
    target.tv_grade = null;
    target.real_tou = null;
    target.image_fh = null;
    target.imgs_spot = null;
    target.tv_live = null;
    target.rela_live = null;
    target.tv_id = null;
    target.real_user = null;
    target.image_small1 = null;
    target.frame_1 = null;
    target.rela_1 = null;
    target.image_small2 = null;
    target.frame_2 = null;
    target.rela_2 = null;
    target.image_small3 = null;
    target.frame_3 = null;
    target.rela_3 = null;
    target.image_large = null;
    target.imgs_album = null;
    target.real_attestation = null;
    target.lin_seize = null;
    target.tv_personal = null;
    target.tv_dynamic = null;
    target.lin_title = null;
    target.frame_invite = null;
    target.tv_follow = null;
    target.real_follow = null;
    target.tv_accost = null;
    target.real_accost = null;
    target.tv_chat = null;
    target.real_chat = null;
    target.lin_hover_but = null;
    target.mLiveImageClick = null;

    // Removing each listener lets the view stop referring to the anonymous listener, and through
    // it to the activity. Each field is then nulled so this object drops the view too.
    view7f090252.setOnClickListener(null);
    view7f090252 = null;
    view7f09027b.setOnClickListener(null);
    view7f09027b = null;
    view7f09074f.setOnClickListener(null);
    view7f09074f = null;
    view7f09073c.setOnClickListener(null);
    view7f09073c = null;
    view7f09073d.setOnClickListener(null);
    view7f09073d = null;
    view7f09073e.setOnClickListener(null);
    view7f09073e = null;
    view7f090280.setOnClickListener(null);
    view7f090280 = null;
    view7f0909a5.setOnClickListener(null);
    view7f0909a5 = null;
    view7f0908f4.setOnClickListener(null);
    view7f0908f4 = null;
    view7f0906b9.setOnClickListener(null);
    view7f0906b9 = null;
    view7f0906ad.setOnClickListener(null);
    view7f0906ad = null;
    view7f0906b6.setOnClickListener(null);
    view7f0906b6 = null;
    view7f090466.setOnClickListener(null);
    view7f090466 = null;
    view7f09091e.setOnClickListener(null);
    view7f09091e = null;
  }
}
