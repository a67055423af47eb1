/*
 * Ties AnswersActivity to a subcomponent built from AnswersModule and adds that subcomponent's
 * builder to the class-keyed map of activity injector factories.
 */
package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.my.AnswersActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributeAnswersActivityInjector.AnswersActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributeAnswersActivityInjector {
  /**
   * The constructor is private because the class only carries binding declarations.
   */
  private AbstractAllActivityModule_ContributeAnswersActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(AnswersActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      AnswersActivitySubcomponent.Builder builder);

  @Subcomponent(modules = AnswersModule.class)
  public interface AnswersActivitySubcomponent extends AndroidInjector<AnswersActivity> {
    /**
     * create(activity) seeds the activity, then builds.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AnswersActivity> {}
  }
}
