/*
 * Provides member injection for NewInviteFriendsActivity. One entry keyed by that class goes into
 * the parent's map of activity injector factories. For each activity it injects, that entry builds
 * a subcomponent with NewInviteFriendsModule.
 */
package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.my.NewInviteFriendsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares NewInviteFriendsActivitySubcomponent as a child of any component that installs this module.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributeNewInviteFriendsActivityInjector.NewInviteFriendsActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributeNewInviteFriendsActivityInjector {
  /**
   * Not instantiable; only Dagger reads it.
   */
  private AbstractAllActivityModule_ContributeNewInviteFriendsActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(NewInviteFriendsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      NewInviteFriendsActivitySubcomponent.Builder builder);

  /**
   * A subcomponent can draw on every binding of the component that installs this module, plus
   * NewInviteFriendsModule.
   */
  @Subcomponent(modules = NewInviteFriendsModule.class)
  public interface NewInviteFriendsActivitySubcomponent
      extends AndroidInjector<NewInviteFriendsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NewInviteFriendsActivity> {}
  }
}
