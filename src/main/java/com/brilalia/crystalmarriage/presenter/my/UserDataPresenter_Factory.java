/*
 * Creates UserDataPresenter instances through Dagger's Factory interface. The factory holds only a
 * Provider of DataManager, and get() goes through provideInstance, which reads the provider once
 * per call, so each call gives a new presenter.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDataPresenter_Factory implements Factory<UserDataPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public UserDataPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public UserDataPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static UserDataPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new UserDataPresenter(mDataManagerProvider.get());
  }

  public static UserDataPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new UserDataPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Takes a DataManager directly, for callers that already hold one.
   */
  public static UserDataPresenter newUserDataPresenter(DataManager dataManager) {
    return new UserDataPresenter(dataManager);
  }
}
