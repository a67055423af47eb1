/*
 * Registers ParticipationRecordActivity with dagger.android. The builder below goes into the
 * parent's activity factory map under the activity's class. Each subcomponent it builds injects
 * one activity using ParticipationRecordModule alongside the parent's bindings.
 */
package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.main.ParticipationRecordActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares ParticipationRecordActivitySubcomponent as a child of any component that installs this module.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributeParticipationRecordActivityInjector.ParticipationRecordActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributeParticipationRecordActivityInjector {
  /**
   * Prevents construction; the module has no concrete members.
   */
  private AbstractAllActivityModule_ContributeParticipationRecordActivityInjector() {}

  /**
   * Duplicate keys across installed modules are a Dagger build error, so
   * ParticipationRecordActivity must be keyed only here.
   */
  @Binds
  @IntoMap
  @ClassKey(ParticipationRecordActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ParticipationRecordActivitySubcomponent.Builder builder);

  @Subcomponent(modules = ParticipationRecordModule.class)
  public interface ParticipationRecordActivitySubcomponent
      extends AndroidInjector<ParticipationRecordActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ParticipationRecordActivity> {}
  }
}
