/*
 * Lets dagger.android inject LuckyDrawActivity. The builder below is bound into the parent's
 * class-keyed factory map. The subcomponent it builds injects the activity's fields from
 * LuckyDrawModule and from anything the parent exposes.
 */
package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.main.LuckyDrawActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares LuckyDrawActivitySubcomponent as a child of any component that installs this module.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributeLuckyDrawActivityInjector.LuckyDrawActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributeLuckyDrawActivityInjector {
  private AbstractAllActivityModule_ContributeLuckyDrawActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(LuckyDrawActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      LuckyDrawActivitySubcomponent.Builder builder);

  @Subcomponent(modules = LuckyDrawModule.class)
  public interface LuckyDrawActivitySubcomponent
      extends AndroidInjector<LuckyDrawActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LuckyDrawActivity> {}
  }
}
