/*
 * Binds LiveEditUserActivity's profile-editing views to its fields and sends their clicks to the
 * activity's single onClick method. The constructor looks each view up by id under a root view,
 * casts it to the field's type and stores it on the target; clickable views also get a debouncing
 * listener and are kept in this object's own fields. unbind is meant to run once: it clears the
 * target's view fields, then detaches every remembered listener so the views stop reaching the
 * activity, and a second call throws.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.widget.view.Topbar;

public class LiveEditUserActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here is what marks the bindings as already
   * cleared.
   */
  private LiveEditUserActivity target;

  /**
   * Each view field below keeps a clicked view only so unbind can remove its listener; there are
   * twenty-three, one for each listener the constructor sets, and unbind clears all of them.
   */
  private View viewRelHead;

  private View viewRelAlbum;

  private View viewRelAge;

  private View viewRelRegion;

  private View viewRelHeight;

  private View viewRelEmotion;

  private View viewRelEducation;

  private View viewRelIncome;

  private View viewRelOccupation;

  private View viewRelWeight;

  private View viewRelHometown;

  private View viewRelHouse;

  private View viewRelVehicle;

  private View viewRelMonologue;

  private View viewRelNickname;

  /**
   * The save button has no field on the activity, so this is the only reference through which its
   * listener can be removed.
   */
  private View viewButSave;

  /**
   * The four range labels for age and height are clickable text views rather than rows.
   */
  private View viewTvMinimumAge;

  private View viewTvHighestAge;

  private View viewTvMinimumHeight;

  private View viewTvHighestHeight;

  /**
   * Only the education, income and region selection rows are clickable; the age and height
   * selection rows get no listener.
   */
  private View viewRelSelectionEducation;

  private View viewRelSelectionIncome;

  private View viewRelSelectionRegion;

  /**
   * Searches the activity's whole window starting from the decor view, so the layout has to be set
   * before binding or the required lookups fail.
   */
  @UiThread
  public LiveEditUserActivity_ViewBinding(LiveEditUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveEditUserActivity_ViewBinding(final LiveEditUserActivity target, View source) {
    this.target = target;

    // Reused as a scratch holder for each clickable view in turn.
    View view;
    // The title bar binds first; image_name and the radio group with its two buttons are bound
    // without listeners.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.image_name = Utils.findRequiredViewAsType(source, R.id.image_name, "field 'image_name'", ImageView.class);
    target.rbShi = Utils.findRequiredViewAsType(source, R.id.rbShi, "field 'rbShi'", RadioButton.class);
    target.rbFou = Utils.findRequiredViewAsType(source, R.id.rbFou, "field 'rbFou'", RadioButton.class);
    target.rgLayout = Utils.findRequiredViewAsType(source, R.id.rgLayout, "field 'rgLayout'", RadioGroup.class);
    // The description names both the field and the method, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.rel_nickname, "field 'relNickname' and method 'onClick'");
    // castView checks the type after the untyped lookup, because the same View is needed both for
    // the field and for the listener.
    target.relNickname = Utils.castView(view, R.id.rel_nickname, "field 'relNickname'", RelativeLayout.class);
    viewRelNickname = view;
    // Butterknife's debouncing listener ignores further clicks until a re-enable posted to the
    // main thread runs, so a fast double tap reaches onClick once. Every listener here forwards
    // the view to the same target.onClick, which has to branch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The avatar row follows the same find, cast, remember and listen steps as the nickname row.
    view = Utils.findRequiredView(source, R.id.rel_head, "field 'relHead' and method 'onClick'");
    target.relHead = Utils.castView(view, R.id.rel_head, "field 'relHead'", RelativeLayout.class);
    viewRelHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_age, "field 'relAge' and method 'onClick'");
    target.relAge = Utils.castView(view, R.id.rel_age, "field 'relAge'", RelativeLayout.class);
    viewRelAge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This profile region row is separate from the selection region row further down, which has
    // its own id, field and remembered view.
    view = Utils.findRequiredView(source, R.id.rel_region, "field 'relRegion' and method 'onClick'");
    target.relRegion = Utils.castView(view, R.id.rel_region, "field 'relRegion'", RelativeLayout.class);
    viewRelRegion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each profile row from age through monologue repeats the same steps with its own id, so
    // adding a row means adding a view field, a lookup here and the matching two lines in unbind.
    view = Utils.findRequiredView(source, R.id.rel_height, "field 'relHeight' and method 'onClick'");
    target.relHeight = Utils.castView(view, R.id.rel_height, "field 'relHeight'", RelativeLayout.class);
    viewRelHeight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_emotion, "field 'relEmotion' and method 'onClick'");
    target.relEmotion = Utils.castView(view, R.id.rel_emotion, "field 'relEmotion'", RelativeLayout.class);
    viewRelEmotion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_education, "field 'relEducation' and method 'onClick'");
    target.relEducation = Utils.castView(view, R.id.rel_education, "field 'relEducation'", RelativeLayout.class);
    viewRelEducation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_income, "field 'relIncome' and method 'onClick'");
    target.relIncome = Utils.castView(view, R.id.rel_income, "field 'relIncome'", RelativeLayout.class);
    viewRelIncome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_occupation, "field 'relOccupation' and method 'onClick'");
    target.relOccupation = Utils.castView(view, R.id.rel_occupation, "field 'relOccupation'", RelativeLayout.class);
    viewRelOccupation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_weight, "field 'relWeight' and method 'onClick'");
    target.relWeight = Utils.castView(view, R.id.rel_weight, "field 'relWeight'", RelativeLayout.class);
    viewRelWeight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_hometown, "field 'relHometown' and method 'onClick'");
    target.relHometown = Utils.castView(view, R.id.rel_hometown, "field 'relHometown'", RelativeLayout.class);
    viewRelHometown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_house, "field 'relHouse' and method 'onClick'");
    target.relHouse = Utils.castView(view, R.id.rel_house, "field 'relHouse'", RelativeLayout.class);
    viewRelHouse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_vehicle, "field 'relVehicle' and method 'onClick'");
    target.relVehicle = Utils.castView(view, R.id.rel_vehicle, "field 'relVehicle'", RelativeLayout.class);
    viewRelVehicle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_monologue, "field 'relMonologue' and method 'onClick'");
    target.relMonologue = Utils.castView(view, R.id.rel_monologue, "field 'relMonologue'", RelativeLayout.class);
    viewRelMonologue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The age and height selection rows get no listener, unlike the education, income and region
    // selection rows that follow; age and height clicks reach onClick only from the four min and
    // max labels bound further down.
    target.relSelectionAge = Utils.findRequiredViewAsType(source, R.id.rel_selection_age, "field 'relSelectionAge'", RelativeLayout.class);
    target.relSelectionHeight = Utils.findRequiredViewAsType(source, R.id.rel_selection_height, "field 'relSelectionHeight'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rel_selection_education, "field 'relSelectionEducation' and method 'onClick'");
    target.relSelectionEducation = Utils.castView(view, R.id.rel_selection_education, "field 'relSelectionEducation'", RelativeLayout.class);
    viewRelSelectionEducation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_selection_income, "field 'relSelectionIncome' and method 'onClick'");
    target.relSelectionIncome = Utils.castView(view, R.id.rel_selection_income, "field 'relSelectionIncome'", RelativeLayout.class);
    viewRelSelectionIncome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_selection_region, "field 'relSelectionRegion' and method 'onClick'");
    // Last of the three clickable selection rows; its remembered view is kept apart from
    // viewRelRegion.
    target.relSelectionRegion = Utils.castView(view, R.id.rel_selection_region, "field 'relSelectionRegion'", RelativeLayout.class);
    viewRelSelectionRegion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The album row is bound after the selection rows, and that order does not change click
    // handling, since every listener calls the same method.
    view = Utils.findRequiredView(source, R.id.rel_album, "field 'relAlbum' and method 'onClick'");
    target.relAlbum = Utils.castView(view, R.id.rel_album, "field 'relAlbum'", RelativeLayout.class);
    viewRelAlbum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These text views only display values and are bound without listeners; tvGender has no
    // matching clickable row.
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.tvEmotion = Utils.findRequiredViewAsType(source, R.id.tv_emotion, "field 'tvEmotion'", TextView.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.tvOccupation = Utils.findRequiredViewAsType(source, R.id.tv_occupation, "field 'tvOccupation'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvHometown = Utils.findRequiredViewAsType(source, R.id.tv_hometown, "field 'tvHometown'", TextView.class);
    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
    target.tvVehicle = Utils.findRequiredViewAsType(source, R.id.tv_vehicle, "field 'tvVehicle'", TextView.class);
    target.tvMonologue = Utils.findRequiredViewAsType(source, R.id.tv_monologue, "field 'tvMonologue'", TextView.class);
    // The min and max labels are cast to TextView after the untyped lookup, so a layout that uses
    // another view type for them fails here.
    view = Utils.findRequiredView(source, R.id.tv_minimum_age, "field 'tvMinimumAge' and method 'onClick'");
    target.tvMinimumAge = Utils.castView(view, R.id.tv_minimum_age, "field 'tvMinimumAge'", TextView.class);
    viewTvMinimumAge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_highest_age, "field 'tvHighestAge' and method 'onClick'");
    target.tvHighestAge = Utils.castView(view, R.id.tv_highest_age, "field 'tvHighestAge'", TextView.class);
    viewTvHighestAge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_minimum_height, "field 'tvMinimumHeight' and method 'onClick'");
    target.tvMinimumHeight = Utils.castView(view, R.id.tv_minimum_height, "field 'tvMinimumHeight'", TextView.class);
    viewTvMinimumHeight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_highest_height, "field 'tvHighestHeight' and method 'onClick'");
    target.tvHighestHeight = Utils.castView(view, R.id.tv_highest_height, "field 'tvHighestHeight'", TextView.class);
    viewTvHighestHeight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The selection text views are bound without listeners; only their rows above receive clicks.
    target.tvSelectionEducation = Utils.findRequiredViewAsType(source, R.id.tv_selection_education, "field 'tvSelectionEducation'", TextView.class);
    target.tvSelectionIncome = Utils.findRequiredViewAsType(source, R.id.tv_selection_income, "field 'tvSelectionIncome'", TextView.class);
    target.tvSelectionRegion = Utils.findRequiredViewAsType(source, R.id.tv_selection_region, "field 'tvSelectionRegion'", TextView.class);
    // imgsHead is a plain image view with no listener, separate from the clickable avatar row.
    target.imgsHead = Utils.findRequiredViewAsType(source, R.id.imgs_head, "field 'imgsHead'", ImageView.class);
    // The save button is looked up for its click only, so the description names just the method
    // and no field is set on the target.
    view = Utils.findRequiredView(source, R.id.but_save, "method 'onClick'");
    viewButSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Any override is expected to call this so that the fields and listeners still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the views can still be
    // cleared through the local reference.
    LiveEditUserActivity target = this.target;
    // A second unbind finds the target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling before clearing means that even if a later step fails, the binding is already marked
    // as cleared.
    this.target = null;

    // Clears all forty-seven bound fields so the activity no longer holds its views once unbound.
    target.topbar = null;
    target.image_name = null;
    target.rbShi = null;
    target.rbFou = null;
    target.rgLayout = null;
    target.relNickname = null;
    target.relHead = null;
    target.relAge = null;
    target.relRegion = null;
    target.relHeight = null;
    target.relEmotion = null;
    target.relEducation = null;
    target.relIncome = null;
    target.relOccupation = null;
    target.relWeight = null;
    target.relHometown = null;
    target.relHouse = null;
    target.relVehicle = null;
    target.relMonologue = null;
    target.relSelectionAge = null;
    target.relSelectionHeight = null;
    target.relSelectionEducation = null;
    target.relSelectionIncome = null;
    target.relSelectionRegion = null;
    target.relAlbum = null;
    target.tvNickname = null;
    target.tvGender = null;
    target.tvAge = null;
    target.tvRegion = null;
    target.tvHeight = null;
    target.tvEmotion = null;
    target.tvEducation = null;
    target.tvIncome = null;
    target.tvOccupation = null;
    target.tvWeight = null;
    target.tvHometown = null;
    target.tvHouse = null;
    target.tvVehicle = null;
    target.tvMonologue = null;
    target.tvMinimumAge = null;
    target.tvHighestAge = null;
    target.tvMinimumHeight = null;
    target.tvHighestHeight = null;
    target.tvSelectionEducation = null;
    target.tvSelectionIncome = null;
    target.tvSelectionRegion = null;
    target.imgsHead = null;

    // Every listener captured the target, so detaching them cuts the link from the views back to
    // the activity; the views themselves are left in place.
    viewRelHead.setOnClickListener(null);
    viewRelHead = null;
    viewRelAlbum.setOnClickListener(null);
    viewRelAlbum = null;
    viewRelAge.setOnClickListener(null);
    viewRelAge = null;
    viewRelRegion.setOnClickListener(null);
    viewRelRegion = null;
    viewRelHeight.setOnClickListener(null);
    viewRelHeight = null;
    viewRelEmotion.setOnClickListener(null);
    viewRelEmotion = null;
    viewRelEducation.setOnClickListener(null);
    viewRelEducation = null;
    viewRelIncome.setOnClickListener(null);
    viewRelIncome = null;
    viewRelOccupation.setOnClickListener(null);
    viewRelOccupation = null;
    viewRelWeight.setOnClickListener(null);
    viewRelWeight = null;
    viewRelHometown.setOnClickListener(null);
    viewRelHometown = null;
    viewRelHouse.setOnClickListener(null);
    viewRelHouse = null;
    viewRelVehicle.setOnClickListener(null);
    viewRelVehicle = null;
    viewRelMonologue.setOnClickListener(null);
    viewRelMonologue = null;
    // The nickname row is detached here although it was bound first; the order does not matter
    // because each view is handled on its own.
    viewRelNickname.setOnClickListener(null);
    viewRelNickname = null;
    // The save button's listener is removed through viewButSave, the only handle this class kept
    // on it.
    viewButSave.setOnClickListener(null);
    viewButSave = null;
    viewTvMinimumAge.setOnClickListener(null);
    viewTvMinimumAge = null;
    viewTvHighestAge.setOnClickListener(null);
    viewTvHighestAge = null;
    viewTvMinimumHeight.setOnClickListener(null);
    viewTvMinimumHeight = null;
    viewTvHighestHeight.setOnClickListener(null);
    viewTvHighestHeight = null;
    viewRelSelectionEducation.setOnClickListener(null);
    viewRelSelectionEducation = null;
    viewRelSelectionIncome.setOnClickListener(null);
    viewRelSelectionIncome = null;
    // After the last listener is removed and its field nulled, this binding holds no views and
    // cannot be used again.
    viewRelSelectionRegion.setOnClickListener(null);
    viewRelSelectionRegion = null;
  }
}
