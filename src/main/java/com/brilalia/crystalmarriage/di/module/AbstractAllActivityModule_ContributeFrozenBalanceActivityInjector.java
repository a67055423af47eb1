/*
 * dagger-android wiring for FrozenBalanceActivity. The @Binds method puts the subcomponent's
 * builder into the activity injector map keyed by the activity class. The resulting subcomponent
 * injects the activity with bindings from FrozenBalanceModule.
 */
package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.my.FrozenBalanceActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares FrozenBalanceActivitySubcomponent as a child of any component that installs this module.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributeFrozenBalanceActivityInjector.FrozenBalanceActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributeFrozenBalanceActivityInjector {
  /**
   * Private constructor, because the module is read only for its abstract binding and never
   * instantiated.
   */
  private AbstractAllActivityModule_ContributeFrozenBalanceActivityInjector() {}

  /**
   * The class key ties this builder to FrozenBalanceActivity when the injector map is searched.
   */
  @Binds
  @IntoMap
  @ClassKey(FrozenBalanceActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      FrozenBalanceActivitySubcomponent.Builder builder);

  @Subcomponent(modules = FrozenBalanceModule.class)
  public interface FrozenBalanceActivitySubcomponent
      extends AndroidInjector<FrozenBalanceActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FrozenBalanceActivity> {}
  }
}
