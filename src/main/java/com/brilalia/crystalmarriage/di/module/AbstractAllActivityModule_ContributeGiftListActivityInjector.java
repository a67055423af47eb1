/*
 * dagger-android wiring for GiftListActivity. A @Binds method registers the subcomponent's builder
 * in the activity injector map under the activity class. The subcomponent uses GiftListModule to
 * supply and inject the activity's dependencies.
 */
package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.live.GiftListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares GiftListActivitySubcomponent as a child of any component that installs this module.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributeGiftListActivityInjector.GiftListActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributeGiftListActivityInjector {
  /**
   * Private constructor, because only the abstract binding is used and the module is never
   * instantiated.
   */
  private AbstractAllActivityModule_ContributeGiftListActivityInjector() {}

  /**
   * Keying by GiftListActivity lets the dispatching injector locate this builder for that
   * activity.
   */
  @Binds
  @IntoMap
  @ClassKey(GiftListActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      GiftListActivitySubcomponent.Builder builder);

  @Subcomponent(modules = GiftListModule.class)
  public interface GiftListActivitySubcomponent
      extends AndroidInjector<GiftListActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GiftListActivity> {}
  }
}
