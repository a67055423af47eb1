/*
 * dagger-android wiring that lets ExaminationActivity be injected through the activity injector
 * map. The @Binds method registers the subcomponent's builder under the ExaminationActivity class
 * key. The subcomponent is built with ExaminationModule and performs the injection.
 */
package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.main.ExaminationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares ExaminationActivitySubcomponent as a child of any component that installs this module.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributeExaminationActivityInjector.ExaminationActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributeExaminationActivityInjector {
  /**
   * Private constructor, because the module is only read for its abstract binding and never
   * instantiated.
   */
  private AbstractAllActivityModule_ContributeExaminationActivityInjector() {}

  /**
   * Keying by the activity class lets the dispatching injector find this builder when the activity
   * asks to be injected.
   */
  @Binds
  @IntoMap
  @ClassKey(ExaminationActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ExaminationActivitySubcomponent.Builder builder);

  @Subcomponent(modules = ExaminationModule.class)
  public interface ExaminationActivitySubcomponent
      extends AndroidInjector<ExaminationActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ExaminationActivity> {}
  }
}
