/*
 * Creates UserDynamicPresenter for injection. get delegates to provideInstance, which reads the
 * DataManager provider on each call and returns a new presenter. create wraps a provider, and
 * newUserDynamicPresenter takes a DataManager directly.
 */
package com.brilalia.crystalmarriage.presenter.fragment.my;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDynamicPresenter_Factory implements Factory<UserDynamicPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public UserDynamicPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public UserDynamicPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static UserDynamicPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new UserDynamicPresenter(mDataManagerProvider.get());
  }

  public static UserDynamicPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new UserDynamicPresenter_Factory(mDataManagerProvider);
  }

  public static UserDynamicPresenter newUserDynamicPresenter(DataManager dataManager) {
    return new UserDynamicPresenter(dataManager);
  }
}
