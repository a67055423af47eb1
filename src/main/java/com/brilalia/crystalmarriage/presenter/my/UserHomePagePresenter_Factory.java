/*
 * Gives Dagger's Factory interface a way to build UserHomePagePresenter from a Provider of
 * DataManager. get() forwards the stored provider to provideInstance, which fetches one
 * DataManager and calls the constructor. create builds the factory, and newUserHomePagePresenter
 * builds the presenter directly.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserHomePagePresenter_Factory implements Factory<UserHomePagePresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public UserHomePagePresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public UserHomePagePresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static UserHomePagePresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // A new presenter is built on every call; nothing is cached.
    return new UserHomePagePresenter(mDataManagerProvider.get());
  }

  public static UserHomePagePresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new UserHomePagePresenter_Factory(mDataManagerProvider);
  }

  public static UserHomePagePresenter newUserHomePagePresenter(DataManager dataManager) {
    return new UserHomePagePresenter(dataManager);
  }
}
