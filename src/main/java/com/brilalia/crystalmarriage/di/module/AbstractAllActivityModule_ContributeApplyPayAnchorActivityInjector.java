/*
 * Ties ApplyPayAnchorActivity to a subcomponent built from ApplyPayAnchorModule, registered
 * through its builder in the class-keyed map of activity injector factories.
 */
package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.main.ApplyPayAnchorActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributeApplyPayAnchorActivityInjector.ApplyPayAnchorActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributeApplyPayAnchorActivityInjector {
  private AbstractAllActivityModule_ContributeApplyPayAnchorActivityInjector() {}

  /**
   * Dagger gathers this entry, together with those from other modules, into one Map keyed by
   * activity class, which DispatchingAndroidInjector reads.
   */
  @Binds
  @IntoMap
  @ClassKey(ApplyPayAnchorActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ApplyPayAnchorActivitySubcomponent.Builder builder);

  @Subcomponent(modules = ApplyPayAnchorModule.class)
  public interface ApplyPayAnchorActivitySubcomponent
      extends AndroidInjector<ApplyPayAnchorActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ApplyPayAnchorActivity> {}
  }
}
