/*
 * Ties DataStatisticsActivity to a subcomponent built from DataStatisticsModule, registered
 * through its builder in the class-keyed map of activity injector factories.
 */
package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.my.DataStatisticsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributeDataStatisticsActivityInjector.DataStatisticsActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributeDataStatisticsActivityInjector {
  private AbstractAllActivityModule_ContributeDataStatisticsActivityInjector() {}

  /**
   * The key is the exact class, so subclasses of DataStatisticsActivity get no factory from this
   * entry.
   */
  @Binds
  @IntoMap
  @ClassKey(DataStatisticsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      DataStatisticsActivitySubcomponent.Builder builder);

  /**
   * Members injection targets DataStatisticsActivity itself.
   */
  @Subcomponent(modules = DataStatisticsModule.class)
  public interface DataStatisticsActivitySubcomponent
      extends AndroidInjector<DataStatisticsActivity> {
    /**
     * Through AndroidInjector.Builder, create(activity) calls seedInstance and then build.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DataStatisticsActivity> {}
  }
}
