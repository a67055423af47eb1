/*
 * Registers an injector for LoveDeclarationActivity. The parent's activity-injector map gets one
 * factory under this class. Each call to that factory builds a new subcomponent that injects that
 * one activity from LoveDeclarationModule plus the parent's bindings.
 */
package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.my.LoveDeclarationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares LoveDeclarationActivitySubcomponent as a child of any component that installs this module.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributeLoveDeclarationActivityInjector.LoveDeclarationActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributeLoveDeclarationActivityInjector {
  private AbstractAllActivityModule_ContributeLoveDeclarationActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(LoveDeclarationActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      LoveDeclarationActivitySubcomponent.Builder builder);

  @Subcomponent(modules = LoveDeclarationModule.class)
  public interface LoveDeclarationActivitySubcomponent
      extends AndroidInjector<LoveDeclarationActivity> {
    /**
     * AndroidInjector.Builder's create step seeds the activity before building, so
     * LoveDeclarationModule can take LoveDeclarationActivity as a dependency.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoveDeclarationActivity> {}
  }
}
