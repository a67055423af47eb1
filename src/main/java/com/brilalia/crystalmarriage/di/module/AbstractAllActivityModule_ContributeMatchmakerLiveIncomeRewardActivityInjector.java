/*
 * Wires MatchmakerLiveIncomeRewardActivity into dagger.android. This module binds a subcomponent
 * builder into the parent's map of activity injector factories under that class. Once built with
 * the activity, the subcomponent fills its injected fields from MatchmakerLiveIncomeRewardModule
 * and the parent graph.
 */
package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.my.MatchmakerLiveIncomeRewardActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares MatchmakerLiveIncomeRewardActivitySubcomponent as a child of any component that installs this module.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributeMatchmakerLiveIncomeRewardActivityInjector.MatchmakerLiveIncomeRewardActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributeMatchmakerLiveIncomeRewardActivityInjector {
  private AbstractAllActivityModule_ContributeMatchmakerLiveIncomeRewardActivityInjector() {}

  /**
   * The return type is the map's value type. The builder itself serves as the factory because
   * AndroidInjector.Builder implements AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @ClassKey(MatchmakerLiveIncomeRewardActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      MatchmakerLiveIncomeRewardActivitySubcomponent.Builder builder);

  @Subcomponent(modules = MatchmakerLiveIncomeRewardModule.class)
  public interface MatchmakerLiveIncomeRewardActivitySubcomponent
      extends AndroidInjector<MatchmakerLiveIncomeRewardActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MatchmakerLiveIncomeRewardActivity> {}
  }
}
