/*
 * Sets MyApplication's mAndroidInjector from a provider. The provider passed to the constructor or
 * to create is called once per injectMembers call, and the value it returns is written straight
 * into the field.
 */
package com.brilalia.crystalmarriage.app;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MyApplication_MembersInjector implements MembersInjector<MyApplication> {
  /**
   * Supplies the injector value; each injectMembers call asks it again through get.
   */
  private final Provider<DispatchingAndroidInjector<Activity>> mAndroidInjectorProvider;

  public MyApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> mAndroidInjectorProvider) {
    this.mAndroidInjectorProvider = mAndroidInjectorProvider;
  }

  public static MembersInjector<MyApplication> create(
      Provider<DispatchingAndroidInjector<Activity>> mAndroidInjectorProvider) {
    return new MyApplication_MembersInjector(mAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(MyApplication instance) {
    injectMAndroidInjector(instance, mAndroidInjectorProvider.get());
  }

  public static void injectMAndroidInjector(MyApplication instance,
      DispatchingAndroidInjector<Activity> mAndroidInjector) {
    // Writes the package-private field directly, which is why this class lives in the same package
    // as MyApplication.
    instance.mAndroidInjector = mAndroidInjector;
  }
}
