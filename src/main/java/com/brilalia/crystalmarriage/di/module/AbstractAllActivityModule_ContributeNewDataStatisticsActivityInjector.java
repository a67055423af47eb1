/*
 * Makes NewDataStatisticsActivity injectable through dagger.android. The parent component's
 * class-keyed activity map receives this module's builder. The subcomponent it builds carries
 * NewDataStatisticsModule and injects the one activity it was created with.
 */
package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.my.NewDataStatisticsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares NewDataStatisticsActivitySubcomponent as a child of any component that installs this module.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributeNewDataStatisticsActivityInjector.NewDataStatisticsActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributeNewDataStatisticsActivityInjector {
  private AbstractAllActivityModule_ContributeNewDataStatisticsActivityInjector() {}

  /**
   * Changing the key without changing the Builder's type argument would hand the factory an
   * activity of the wrong class.
   */
  @Binds
  @IntoMap
  @ClassKey(NewDataStatisticsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      NewDataStatisticsActivitySubcomponent.Builder builder);

  @Subcomponent(modules = NewDataStatisticsModule.class)
  public interface NewDataStatisticsActivitySubcomponent
      extends AndroidInjector<NewDataStatisticsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NewDataStatisticsActivity> {}
  }
}
