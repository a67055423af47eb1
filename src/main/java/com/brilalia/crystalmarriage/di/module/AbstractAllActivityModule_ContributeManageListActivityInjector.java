/*
 * Contributes the member injector for ManageListActivity. A class-keyed entry in the parent's
 * activity factory map points at a subcomponent builder, and each built subcomponent injects one
 * activity instance using ManageListModule.
 */
package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.my.ManageListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares ManageListActivitySubcomponent as a child of any component that installs this module.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributeManageListActivityInjector.ManageListActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributeManageListActivityInjector {
  private AbstractAllActivityModule_ContributeManageListActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ManageListActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ManageListActivitySubcomponent.Builder builder);

  @Subcomponent(modules = ManageListModule.class)
  public interface ManageListActivitySubcomponent
      extends AndroidInjector<ManageListActivity> {
    /**
     * Dagger generates this builder. It binds the activity passed to create(), so ManageListModule
     * may depend on ManageListActivity directly.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ManageListActivity> {}
  }
}
