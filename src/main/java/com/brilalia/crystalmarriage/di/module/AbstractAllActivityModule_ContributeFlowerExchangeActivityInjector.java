/*
 * dagger-android wiring for FlowerExchangeActivity. The @Binds method registers the subcomponent's
 * builder in the activity injector map under the activity class. The subcomponent, built with
 * FlowerExchangeModule, fills the activity's injected members.
 */
package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.main.FlowerExchangeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares FlowerExchangeActivitySubcomponent as a child of any component that installs this module.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributeFlowerExchangeActivityInjector.FlowerExchangeActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributeFlowerExchangeActivityInjector {
  /**
   * Private constructor, because only the abstract binding is used and no instance is ever made.
   */
  private AbstractAllActivityModule_ContributeFlowerExchangeActivityInjector() {}

  /**
   * Without this map entry, injecting FlowerExchangeActivity would find no factory for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(FlowerExchangeActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      FlowerExchangeActivitySubcomponent.Builder builder);

  @Subcomponent(modules = FlowerExchangeModule.class)
  public interface FlowerExchangeActivitySubcomponent
      extends AndroidInjector<FlowerExchangeActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FlowerExchangeActivity> {}
  }
}
