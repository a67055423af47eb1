/*
 * dagger-android wiring for ExclusiveWalletActivity. The @Binds method places the subcomponent's
 * builder in the activity injector map under the activity class. The subcomponent then injects the
 * activity using bindings from ExclusiveWalletModule.
 */
package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.my.ExclusiveWalletActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares ExclusiveWalletActivitySubcomponent as a child of any component that installs this module.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributeExclusiveWalletActivityInjector.ExclusiveWalletActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributeExclusiveWalletActivityInjector {
  /**
   * Private constructor, because the module exists only for its abstract binding and is never
   * instantiated.
   */
  private AbstractAllActivityModule_ContributeExclusiveWalletActivityInjector() {}

  /**
   * The class key is what lets the dispatching injector pick this builder for
   * ExclusiveWalletActivity.
   */
  @Binds
  @IntoMap
  @ClassKey(ExclusiveWalletActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ExclusiveWalletActivitySubcomponent.Builder builder);

  @Subcomponent(modules = ExclusiveWalletModule.class)
  public interface ExclusiveWalletActivitySubcomponent
      extends AndroidInjector<ExclusiveWalletActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ExclusiveWalletActivity> {}
  }
}
