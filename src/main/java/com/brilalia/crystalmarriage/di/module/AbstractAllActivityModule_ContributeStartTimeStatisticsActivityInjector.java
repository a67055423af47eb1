/*
 * Contributes dagger.android injection for StartTimeStatisticsActivity. One factory under that
 * class key joins the parent's activity injector map. Calling it builds a subcomponent that is
 * seeded with the activity and injects it from StartTimeStatisticsModule.
 */
package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.my.StartTimeStatisticsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares StartTimeStatisticsActivitySubcomponent as a child of any component that installs this module.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributeStartTimeStatisticsActivityInjector.StartTimeStatisticsActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributeStartTimeStatisticsActivityInjector {
  private AbstractAllActivityModule_ContributeStartTimeStatisticsActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(StartTimeStatisticsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      StartTimeStatisticsActivitySubcomponent.Builder builder);

  @Subcomponent(modules = StartTimeStatisticsModule.class)
  public interface StartTimeStatisticsActivitySubcomponent
      extends AndroidInjector<StartTimeStatisticsActivity> {
    /**
     * The type argument fixes which activity the builder accepts and seeds.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StartTimeStatisticsActivity> {}
  }
}
