/*
 * Hooks UserDataActivity into dagger.android. This module places a subcomponent builder in the
 * parent's class-keyed activity factory map. Each subcomponent built from it injects one activity
 * using UserDataModule and the parent's bindings.
 */
package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.my.UserDataActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares UserDataActivitySubcomponent as a child of any component that installs this module.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributeUserDataActivityInjector.UserDataActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributeUserDataActivityInjector {
  /**
   * Dagger reads the module abstractly, and this private constructor blocks instantiation.
   */
  private AbstractAllActivityModule_ContributeUserDataActivityInjector() {}

  /**
   * The map value type is AndroidInjector.Factory, which the builder satisfies by extending
   * AndroidInjector.Builder.
   */
  @Binds
  @IntoMap
  @ClassKey(UserDataActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      UserDataActivitySubcomponent.Builder builder);

  @Subcomponent(modules = UserDataModule.class)
  public interface UserDataActivitySubcomponent
      extends AndroidInjector<UserDataActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UserDataActivity> {}
  }
}
