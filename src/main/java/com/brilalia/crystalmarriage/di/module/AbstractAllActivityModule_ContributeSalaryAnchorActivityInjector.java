/*
 * Lets dagger.android field-inject SalaryAnchorActivity. This module binds its subcomponent
 * builder into the parent's class-keyed factory map. Each subcomponent built from it injects one
 * activity from SalaryAnchorModule.
 */
package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.main.SalaryAnchorActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares SalaryAnchorActivitySubcomponent as a child of any component that installs this module.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributeSalaryAnchorActivityInjector.SalaryAnchorActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributeSalaryAnchorActivityInjector {
  /**
   * Private because Dagger only reads the module and never constructs it.
   */
  private AbstractAllActivityModule_ContributeSalaryAnchorActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(SalaryAnchorActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      SalaryAnchorActivitySubcomponent.Builder builder);

  /**
   * Bindings that SalaryAnchorModule adds here stay inside this subcomponent; the parent cannot
   * see them.
   */
  @Subcomponent(modules = SalaryAnchorModule.class)
  public interface SalaryAnchorActivitySubcomponent
      extends AndroidInjector<SalaryAnchorActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SalaryAnchorActivity> {}
  }
}
