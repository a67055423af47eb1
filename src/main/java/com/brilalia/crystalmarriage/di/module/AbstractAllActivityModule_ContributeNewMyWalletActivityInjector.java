/*
 * Contributes the injector for NewMyWalletActivity. A factory keyed by that class is bound into
 * the parent's activity map. It produces a subcomponent, seeded with the activity, that injects it
 * from NewMyWalletModule.
 */
package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.my.NewMyWalletActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares NewMyWalletActivitySubcomponent as a child of any component that installs this module.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributeNewMyWalletActivityInjector.NewMyWalletActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributeNewMyWalletActivityInjector {
  private AbstractAllActivityModule_ContributeNewMyWalletActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(NewMyWalletActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      NewMyWalletActivitySubcomponent.Builder builder);

  @Subcomponent(modules = NewMyWalletModule.class)
  public interface NewMyWalletActivitySubcomponent
      extends AndroidInjector<NewMyWalletActivity> {
    /**
     * Calling create() on this builder seeds the activity and builds the subcomponent in one step,
     * which is how the dispatching injector uses it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NewMyWalletActivity> {}
  }
}
