/*
 * Dagger subcomponent that can inject a BaseActivity, with AndroidInjectionModule installed;
 * AbstractAllActivityModule lists it among its subcomponents.
 */
package com.brilalia.crystalmarriage.di.component;

import com.brilalia.crystalmarriage.base.activity.BaseActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {
        AndroidInjectionModule.class})
public interface BaseActivityComponent extends AndroidInjector<BaseActivity> {
    // The inherited create(instance) seeds the activity and then builds the subcomponent.
    abstract class BaseBuilder extends AndroidInjector.Builder<BaseActivity> {
    }
}
