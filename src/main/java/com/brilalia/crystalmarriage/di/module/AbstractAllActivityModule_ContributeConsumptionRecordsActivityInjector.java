/*
 * Ties ConsumptionRecordsActivity to a subcomponent built from ConsumptionRecordsModule,
 * registered through its builder in the class-keyed map of activity injector factories.
 */
package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.my.ConsumptionRecordsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributeConsumptionRecordsActivityInjector.ConsumptionRecordsActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributeConsumptionRecordsActivityInjector {
  /**
   * Never instantiated; Dagger reads only the annotations and abstract declarations.
   */
  private AbstractAllActivityModule_ContributeConsumptionRecordsActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ConsumptionRecordsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ConsumptionRecordsActivitySubcomponent.Builder builder);

  /**
   * Each injection builds a new instance of this unscoped subcomponent, which sees its parent's
   * bindings plus those of ConsumptionRecordsModule.
   */
  @Subcomponent(modules = ConsumptionRecordsModule.class)
  public interface ConsumptionRecordsActivitySubcomponent
      extends AndroidInjector<ConsumptionRecordsActivity> {
    /**
     * seedInstance binds the activity so the module's providers can use it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ConsumptionRecordsActivity> {}
  }
}
