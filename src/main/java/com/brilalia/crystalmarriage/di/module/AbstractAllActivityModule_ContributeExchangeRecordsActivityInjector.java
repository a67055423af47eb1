/*
 * dagger-android wiring for ExchangeRecordsActivity. A builder is bound into the activity injector
 * map under the activity's class, and the subcomponent it builds uses ExchangeRecordsModule to
 * supply the activity's dependencies.
 */
package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.main.ExchangeRecordsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares ExchangeRecordsActivitySubcomponent as a child of any component that installs this module.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributeExchangeRecordsActivityInjector.ExchangeRecordsActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributeExchangeRecordsActivityInjector {
  /**
   * Private constructor, because only the abstract binding matters and the module is never
   * instantiated.
   */
  private AbstractAllActivityModule_ContributeExchangeRecordsActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ExchangeRecordsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ExchangeRecordsActivitySubcomponent.Builder builder);

  /**
   * ExchangeRecordsModule supplies what this activity needs. The builder creates one subcomponent
   * per injection request.
   */
  @Subcomponent(modules = ExchangeRecordsModule.class)
  public interface ExchangeRecordsActivitySubcomponent
      extends AndroidInjector<ExchangeRecordsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ExchangeRecordsActivity> {}
  }
}
