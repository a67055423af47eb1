/*
 * Dagger factory for MyGuardianPresenter. get delegates to the static provideInstance, which draws
 * a DataManager from the provider and constructs a new presenter every time. create builds the
 * factory around a provider, and newMyGuardianPresenter skips the provider for a DataManager
 * already available.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyGuardianPresenter_Factory implements Factory<MyGuardianPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public MyGuardianPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MyGuardianPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static MyGuardianPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new MyGuardianPresenter(mDataManagerProvider.get());
  }

  public static MyGuardianPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new MyGuardianPresenter_Factory(mDataManagerProvider);
  }

  public static MyGuardianPresenter newMyGuardianPresenter(DataManager dataManager) {
    return new MyGuardianPresenter(dataManager);
  }
}
