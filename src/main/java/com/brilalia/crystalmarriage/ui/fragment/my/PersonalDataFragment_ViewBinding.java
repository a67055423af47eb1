/*
 * Butter Knife binding for PersonalDataFragment. The constructor looks up each required view by id
 * inside the source view and stores it in the matching package-visible field of the fragment. A
 * missing view, or a view of another type, makes the lookup fail at once, while the fragment is
 * still binding. unbind() reverses this by clearing every field, so the fragment stops holding
 * views it no longer shows.
 */
package com.brilalia.crystalmarriage.ui.fragment.my;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.view.RoundImageView;

public class PersonalDataFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind(); null means this binding has already been
   * cleared.
   */
  private PersonalDataFragment target;

  public PersonalDataFragment_ViewBinding(PersonalDataFragment target, View source) {
    this.target = target;

    // Only imgs_occupy_place is a RoundImageView; every other field bound below is a plain
    // TextView.
    target.imgs_occupy_place = Utils.findRequiredViewAsType(source, R.id.imgs_occupy_place, "field 'imgs_occupy_place'", RoundImageView.class);
    target.tv_slogan = Utils.findRequiredViewAsType(source, R.id.tv_slogan, "field 'tv_slogan'", TextView.class);
    target.home_age = Utils.findRequiredViewAsType(source, R.id.home_age, "field 'home_age'", TextView.class);
    target.home_height = Utils.findRequiredViewAsType(source, R.id.home_height, "field 'home_height'", TextView.class);
    target.home_province = Utils.findRequiredViewAsType(source, R.id.home_province, "field 'home_province'", TextView.class);
    target.home_job = Utils.findRequiredViewAsType(source, R.id.home_job, "field 'home_job'", TextView.class);
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    target.tv_height = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tv_height'", TextView.class);
    target.tv_region = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tv_region'", TextView.class);
    target.tv_education = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tv_education'", TextView.class);
    target.tv_income = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tv_income'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonalDataFragment target = this.target;
    // target is read and then cleared before the fields are nulled, so a second call to unbind()
    // fails here instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgs_occupy_place = null;
    target.tv_slogan = null;
    target.home_age = null;
    target.home_height = null;
    target.home_province = null;
    target.home_job = null;
    target.tv_age = null;
    target.tv_height = null;
    target.tv_region = null;
    target.tv_education = null;
    target.tv_income = null;
  }
}
