/*
 * Hooks IncomeDetailsActivity into dagger.android injection. Installing this module adds an entry
 * to the parent's map, keyed by the activity class. That entry's builder creates a fresh
 * subcomponent seeded with that activity and backed by IncomeDetailsModule.
 */
package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.my.IncomeDetailsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares IncomeDetailsActivitySubcomponent as a child of any component that installs this module.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributeIncomeDetailsActivityInjector.IncomeDetailsActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributeIncomeDetailsActivityInjector {
  private AbstractAllActivityModule_ContributeIncomeDetailsActivityInjector() {}

  /**
   * The key is the same class the Builder is typed on, because the factory found under this key is
   * handed instances of that class.
   */
  @Binds
  @IntoMap
  @ClassKey(IncomeDetailsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      IncomeDetailsActivitySubcomponent.Builder builder);

  @Subcomponent(modules = IncomeDetailsModule.class)
  public interface IncomeDetailsActivitySubcomponent
      extends AndroidInjector<IncomeDetailsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<IncomeDetailsActivity> {}
  }
}
