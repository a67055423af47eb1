/*
 * Supplies the injector for MyFriendActivity. The parent's activity factory map gains this class
 * as a key. The builder stored there yields a subcomponent that injects the activity from
 * MyFriendMdule and from inherited bindings.
 */
package com.brilalia.crystalmarriage.di.module;

import android.app.Activity;

import com.brilalia.crystalmarriage.ui.my.MyFriendActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares MyFriendActivitySubcomponent as a child of any component that installs this module.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributeMyFriendActivityInjector.MyFriendActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributeMyFriendActivityInjector {
  private AbstractAllActivityModule_ContributeMyFriendActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(MyFriendActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      MyFriendActivitySubcomponent.Builder builder);

  /**
   * The module list names MyFriendMdule, so anything this subcomponent provides beyond the parent
   * comes only from there.
   */
  @Subcomponent(modules = MyFriendMdule.class)
  public interface MyFriendActivitySubcomponent
      extends AndroidInjector<MyFriendActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyFriendActivity> {}
  }
}
