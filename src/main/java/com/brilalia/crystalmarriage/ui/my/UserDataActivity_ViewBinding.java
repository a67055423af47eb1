/*
 * Binds the fields of a UserDataActivity to views found by id under a root view, and later undoes
 * that binding. The constructor looks up each required view, casts it to its field's type and
 * stores it on the target. For 24 row and icon views it also installs a debounced click listener
 * that forwards the clicked view to target.onBindClick. Each of those clickable views is also kept
 * in a private field of this binder so that unbind can later detach its listener. unbind nulls
 * every target field and every kept view, and a second call throws, so it must run at most once
 * per binder.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;

/**
 * Implements the single unbind method of the Unbinder contract; the instance holds the only
 * references needed to reverse what its constructor did.
 */
public class UserDataActivity_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and cleared first in unbind; a null value is how unbind detects
   * that bindings were already released.
   */
  private UserDataActivity target;

  /**
   * Each of the 24 view fields that follow holds one clickable view under its odd name as it
   * stands; they duplicate the target's typed fields so that unbind can still reach the views
   * after it has nulled the target's fields.
   */
  private View view2131297197;

  private View view2131297948;

  private View view2131296895;

  private View view2131298072;

  private View view2131298092;

  private View view2131298081;

  private View view2131298045;

  private View view2131298038;

  private View view2131298037;

  private View view2131298050;

  private View view2131298074;

  private View view2131297952;

  private View view2131297269;

  private View view2131297326;

  private View view2131298105;

  private View view2131298047;

  private View view2131298049;

  private View view2131298102;

  private View view2131298087;

  private View view2131298089;

  private View view2131298088;

  private View view2131298090;

  private View view2131298091;

  private View view2131298026;

  /**
   * Uses the activity window's decor view as the search root, so the activity's content view must
   * already be set when this runs or every required lookup below fails.
   */
  public UserDataActivity_ViewBinding(UserDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an arbitrary root view; every lookup searches only under source, so all the ids
   * used here must exist in that view tree.
   */
  public UserDataActivity_ViewBinding(final UserDataActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: it holds the raw View long enough to cast
    // it, keep it in a binder field and attach a listener.
    View view;
    // findRequiredViewAsType does lookup and cast in one step; the quoted field description is
    // used only to build the error message when the id is missing or the view has the wrong type.
    target.mRelBj = Utils.findRequiredViewAsType(source, R.id.rel_bj, "field 'mRelBj'", RelativeLayout.class);
    target.mCommonImgLeft = Utils.findRequiredViewAsType(source, R.id.common_img_left, "field 'mCommonImgLeft'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.TvALbumName = Utils.findRequiredViewAsType(source, R.id.tv_album_name, "field 'TvALbumName'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // Clickable views are looked up as a plain View first and cast separately, because the same
    // untyped reference is needed both for the binder field and for setOnClickListener.
    view = Utils.findRequiredView(source, R.id.left_layout, "field 'mLeftLayout' and method 'onBindClick'");
    target.mLeftLayout = Utils.castView(view, R.id.left_layout, "field 'mLeftLayout'", LinearLayout.class);
    // Kept here so unbind can remove this listener even after target.mLeftLayout has been set to
    // null.
    view2131297197 = view;
    // Butter Knife's DebouncingOnClickListener ignores a click that arrives while an earlier
    // debounced click is still pending re-enable, so rapid double taps reach onBindClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same onBindClick with the clicked view as its
        // argument, so the activity must tell the rows apart, for example by the view's id.
        target.onBindClick(p0);
      }
    });
    target.mCommonTvTitle = Utils.findRequiredViewAsType(source, R.id.common_tv_title, "field 'mCommonTvTitle'", TextView.class);
    target.mRealLay = Utils.findRequiredViewAsType(source, R.id.real_lay, "field 'mRealLay'", RelativeLayout.class);
    target.mCivTop = Utils.findRequiredViewAsType(source, R.id.civ_top, "field 'mCivTop'", ImageView.class);
    // Same pattern as the left layout: typed field on the target, raw view kept in a binder field,
    // click forwarded to onBindClick.
    view = Utils.findRequiredView(source, R.id.re_head, "field 'mReHead' and method 'onBindClick'");
    target.mReHead = Utils.castView(view, R.id.re_head, "field 'mReHead'", RelativeLayout.class);
    view2131297948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    // Even a single ImageView gets its own listener and binder field here; adding another
    // clickable view means repeating all three steps and adding the matching clear in unbind.
    view = Utils.findRequiredView(source, R.id.image_jt, "field 'mImageJt' and method 'onBindClick'");
    target.mImageJt = Utils.castView(view, R.id.image_jt, "field 'mImageJt'", ImageView.class);
    view2131296895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    // Bound without a listener; no click handling for this RecyclerView is attached in this
    // binder.
    target.mReAlbum = Utils.findRequiredViewAsType(source, R.id.re_album, "field 'mReAlbum'", RecyclerView.class);
    target.mImageName = Utils.findRequiredViewAsType(source, R.id.image_name, "field 'mImageName'", ImageView.class);
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", TextView.class);
    // From here each profile attribute is bound as a pair: a TextView that shows the value and the
    // row around it that takes the click.
    view = Utils.findRequiredView(source, R.id.rel_nickname, "field 'mRelNickname' and method 'onBindClick'");
    target.mRelNickname = Utils.castView(view, R.id.rel_nickname, "field 'mRelNickname'", RelativeLayout.class);
    view2131298072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_sex, "field 'mRelSex' and method 'onBindClick'");
    target.mRelSex = Utils.castView(view, R.id.rel_sex, "field 'mRelSex'", RelativeLayout.class);
    view2131298092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    // The region row follows the same pair pattern; the text view is bound before its row, but the
    // order is free because each lookup searches source on its own.
    target.mTvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'mTvRegion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_region, "field 'mRelRegion' and method 'onBindClick'");
    target.mRelRegion = Utils.castView(view, R.id.rel_region, "field 'mRelRegion'", RelativeLayout.class);
    view2131298081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.mTvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'mTvHeight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_height, "field 'mRelHeight' and method 'onBindClick'");
    target.mRelHeight = Utils.castView(view, R.id.rel_height, "field 'mRelHeight'", RelativeLayout.class);
    view2131298045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.mTvEmotion = Utils.findRequiredViewAsType(source, R.id.tv_emotion, "field 'mTvEmotion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_emotion, "field 'mRelEmotion' and method 'onBindClick'");
    target.mRelEmotion = Utils.castView(view, R.id.rel_emotion, "field 'mRelEmotion'", RelativeLayout.class);
    view2131298038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.mTvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'mTvEducation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_education, "field 'mRelEducation' and method 'onBindClick'");
    target.mRelEducation = Utils.castView(view, R.id.rel_education, "field 'mRelEducation'", RelativeLayout.class);
    view2131298037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.mTvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'mTvIncome'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_income, "field 'mRelIncome' and method 'onBindClick'");
    target.mRelIncome = Utils.castView(view, R.id.rel_income, "field 'mRelIncome'", RelativeLayout.class);
    view2131298050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.mTvOccupation = Utils.findRequiredViewAsType(source, R.id.tv_occupation, "field 'mTvOccupation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_occupation, "field 'mRelOccupation' and method 'onBindClick'");
    target.mRelOccupation = Utils.castView(view, R.id.rel_occupation, "field 'mRelOccupation'", RelativeLayout.class);
    view2131298074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.mTvLove = Utils.findRequiredViewAsType(source, R.id.tv_love, "field 'mTvLove'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_love, "field 'mReLove' and method 'onBindClick'");
    target.mReLove = Utils.castView(view, R.id.re_love, "field 'mReLove'", RelativeLayout.class);
    view2131297952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    // The lin_gd row is a LinearLayout, not a RelativeLayout, so castView here must match the
    // field's declared LinearLayout type or binding fails.
    target.mTvGd = Utils.findRequiredViewAsType(source, R.id.tv_gd, "field 'mTvGd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_gd, "field 'mLinGd' and method 'onBindClick'");
    target.mLinGd = Utils.castView(view, R.id.lin_gd, "field 'mLinGd'", LinearLayout.class);
    view2131297269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.mTvSingle = Utils.findRequiredViewAsType(source, R.id.tv_single, "field 'mTvSingle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_single, "field 'mLinSingle' and method 'onBindClick'");
    target.mLinSingle = Utils.castView(view, R.id.lin_single, "field 'mLinSingle'", LinearLayout.class);
    view2131297326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.mTvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'mTvWeight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_weight, "field 'mRelWeight' and method 'onBindClick'");
    target.mRelWeight = Utils.castView(view, R.id.rel_weight, "field 'mRelWeight'", RelativeLayout.class);
    view2131298105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.mTvHometown = Utils.findRequiredViewAsType(source, R.id.tv_hometown, "field 'mTvHometown'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_hometown, "field 'mRelHometown' and method 'onBindClick'");
    target.mRelHometown = Utils.castView(view, R.id.rel_hometown, "field 'mRelHometown'", RelativeLayout.class);
    view2131298047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.mTvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'mTvHouse'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_house, "field 'mRelHouse' and method 'onBindClick'");
    target.mRelHouse = Utils.castView(view, R.id.rel_house, "field 'mRelHouse'", RelativeLayout.class);
    view2131298049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.mTvVehicle = Utils.findRequiredViewAsType(source, R.id.tv_vehicle, "field 'mTvVehicle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_vehicle, "field 'mRelVehicle' and method 'onBindClick'");
    target.mRelVehicle = Utils.castView(view, R.id.rel_vehicle, "field 'mRelVehicle'", RelativeLayout.class);
    view2131298102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    // Container layout bound only as a field with no listener; clicks on it are not forwarded to
    // onBindClick.
    target.mLinGdview = Utils.findRequiredViewAsType(source, R.id.lin_gdview, "field 'mLinGdview'", LinearLayout.class);
    target.mTvSelectionAge = Utils.findRequiredViewAsType(source, R.id.tv_selection_age, "field 'mTvSelectionAge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_selection_age, "field 'mRelSelectionAge' and method 'onBindClick'");
    target.mRelSelectionAge = Utils.castView(view, R.id.rel_selection_age, "field 'mRelSelectionAge'", RelativeLayout.class);
    view2131298087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    // The TextView here is tv_minimum_height while the clickable row is rel_selection_height; the
    // pairing is by position in this constructor, not by matching ids.
    target.mTvMinimumHeight = Utils.findRequiredViewAsType(source, R.id.tv_minimum_height, "field 'mTvMinimumHeight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_selection_height, "field 'mRelSelectionHeight' and method 'onBindClick'");
    target.mRelSelectionHeight = Utils.castView(view, R.id.rel_selection_height, "field 'mRelSelectionHeight'", RelativeLayout.class);
    view2131298089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.mTvSelectionEducation = Utils.findRequiredViewAsType(source, R.id.tv_selection_education, "field 'mTvSelectionEducation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_selection_education, "field 'mRelSelectionEducation' and method 'onBindClick'");
    target.mRelSelectionEducation = Utils.castView(view, R.id.rel_selection_education, "field 'mRelSelectionEducation'", RelativeLayout.class);
    view2131298088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.mTvSelectionIncome = Utils.findRequiredViewAsType(source, R.id.tv_selection_income, "field 'mTvSelectionIncome'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_selection_income, "field 'mRelSelectionIncome' and method 'onBindClick'");
    target.mRelSelectionIncome = Utils.castView(view, R.id.rel_selection_income, "field 'mRelSelectionIncome'", RelativeLayout.class);
    view2131298090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.mTvSelectionRegion = Utils.findRequiredViewAsType(source, R.id.tv_selection_region, "field 'mTvSelectionRegion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_selection_region, "field 'mRelSelectionRegion' and method 'onBindClick'");
    target.mRelSelectionRegion = Utils.castView(view, R.id.rel_selection_region, "field 'mRelSelectionRegion'", RelativeLayout.class);
    view2131298091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    // Another container bound without a listener, like mLinGdview above.
    target.mLinSingleview = Utils.findRequiredViewAsType(source, R.id.lin_singleview, "field 'mLinSingleview'", LinearLayout.class);
    // The age row is bound before its text view; since each lookup is independent, this order has
    // no effect on the result.
    view = Utils.findRequiredView(source, R.id.rel_age, "field 'mRelAge' and method 'onBindClick'");
    target.mRelAge = Utils.castView(view, R.id.rel_age, "field 'mRelAge'", RelativeLayout.class);
    view2131298026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.mTvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'mTvAge'", TextView.class);
    // findRequiredView applies no cast, so these two target fields receive the plain View found
    // under source.
    target.mView1 = Utils.findRequiredView(source, R.id.view_1, "field 'mView1'");
    target.mView2 = Utils.findRequiredView(source, R.id.view_2, "field 'mView2'");
  }

  @Override
  public void unbind() {
    // Copied to a local so the target's fields can still be cleared after this.target is set to
    // null.
    UserDataActivity target = this.target;
    // A second unbind on the same binder fails here instead of running into null fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work so that the state check above fails on any later unbind call,
    // even if a later step here throws.
    this.target = null;

    // After this block the activity holds no view references from this binding; any code that
    // reads these fields after unbind sees null.
    target.mRelBj = null;
    target.mCommonImgLeft = null;
    target.mTvName = null;
    target.TvALbumName = null;
    target.mTvTitle = null;
    target.mLeftLayout = null;
    target.mCommonTvTitle = null;
    target.mRealLay = null;
    target.mCivTop = null;
    target.mReHead = null;
    target.mImageJt = null;
    target.mReAlbum = null;
    target.mImageName = null;
    target.mTvNickname = null;
    target.mRelNickname = null;
    target.mTvSex = null;
    target.mRelSex = null;
    target.mTvRegion = null;
    target.mRelRegion = null;
    target.mTvHeight = null;
    target.mRelHeight = null;
    target.mTvEmotion = null;
    target.mRelEmotion = null;
    target.mTvEducation = null;
    target.mRelEducation = null;
    target.mTvIncome = null;
    target.mRelIncome = null;
    target.mTvOccupation = null;
    target.mRelOccupation = null;
    target.mTvLove = null;
    target.mReLove = null;
    target.mTvGd = null;
    target.mLinGd = null;
    target.mTvSingle = null;
    target.mLinSingle = null;
    target.mTvWeight = null;
    target.mRelWeight = null;
    target.mTvHometown = null;
    target.mRelHometown = null;
    target.mTvHouse = null;
    target.mRelHouse = null;
    target.mTvVehicle = null;
    target.mRelVehicle = null;
    target.mLinGdview = null;
    target.mTvSelectionAge = null;
    target.mRelSelectionAge = null;
    target.mTvMinimumHeight = null;
    target.mRelSelectionHeight = null;
    target.mTvSelectionEducation = null;
    target.mRelSelectionEducation = null;
    target.mTvSelectionIncome = null;
    target.mRelSelectionIncome = null;
    target.mTvSelectionRegion = null;
    target.mRelSelectionRegion = null;
    target.mLinSingleview = null;
    target.mRelAge = null;
    target.mTvAge = null;
    target.mView1 = null;
    target.mView2 = null;

    // Each listener is an anonymous class that captures target, so detaching it drops the view's
    // path back to the activity; setOnClickListener must run before the field is nulled or it
    // would throw a NullPointerException.
    view2131297197.setOnClickListener(null);
    view2131297197 = null;
    view2131297948.setOnClickListener(null);
    view2131297948 = null;
    view2131296895.setOnClickListener(null);
    view2131296895 = null;
    view2131298072.setOnClickListener(null);
    view2131298072 = null;
    view2131298092.setOnClickListener(null);
    view2131298092 = null;
    view2131298081.setOnClickListener(null);
    view2131298081 = null;
    view2131298045.setOnClickListener(null);
    view2131298045 = null;
    view2131298038.setOnClickListener(null);
    view2131298038 = null;
    view2131298037.setOnClickListener(null);
    view2131298037 = null;
    view2131298050.setOnClickListener(null);
    view2131298050 = null;
    view2131298074.setOnClickListener(null);
    view2131298074 = null;
    view2131297952.setOnClickListener(null);
    view2131297952 = null;
    // The two LinearLayout rows are released in the same way as the RelativeLayout rows; the
    // field's view type does not matter here.
    view2131297269.setOnClickListener(null);
    view2131297269 = null;
    view2131297326.setOnClickListener(null);
    view2131297326 = null;
    view2131298105.setOnClickListener(null);
    view2131298105 = null;
    view2131298047.setOnClickListener(null);
    view2131298047 = null;
    view2131298049.setOnClickListener(null);
    view2131298049 = null;
    view2131298102.setOnClickListener(null);
    view2131298102 = null;
    view2131298087.setOnClickListener(null);
    view2131298087 = null;
    view2131298089.setOnClickListener(null);
    view2131298089 = null;
    view2131298088.setOnClickListener(null);
    view2131298088 = null;
    view2131298090.setOnClickListener(null);
    view2131298090 = null;
    view2131298091.setOnClickListener(null);
    view2131298091 = null;
    // Last of the 24 kept views; the clear order matches the order their listeners were set in the
    // constructor.
    view2131298026.setOnClickListener(null);
    view2131298026 = null;
  }
}
