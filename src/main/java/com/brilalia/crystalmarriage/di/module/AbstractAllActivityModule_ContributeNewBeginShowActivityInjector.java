/*
 * Registers NewBeginShowActivity for dagger.android injection by binding a subcomponent builder
 * under the activity's class in the parent's factory map. Each built subcomponent is seeded with
 * one activity and injects it using NewBeginShowModule.
 */
package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.dating.NewBeginShowActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares NewBeginShowActivitySubcomponent as a child of any component that installs this module.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributeNewBeginShowActivityInjector.NewBeginShowActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributeNewBeginShowActivityInjector {
  private AbstractAllActivityModule_ContributeNewBeginShowActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(NewBeginShowActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      NewBeginShowActivitySubcomponent.Builder builder);

  @Subcomponent(modules = NewBeginShowModule.class)
  public interface NewBeginShowActivitySubcomponent
      extends AndroidInjector<NewBeginShowActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NewBeginShowActivity> {}
  }
}
