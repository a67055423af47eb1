/*
 * Dagger factory for MyFriendPresenter. get runs the static provideInstance, which obtains a
 * DataManager from the provider and builds a new presenter each call. create wraps a provider in a
 * factory, and newMyFriendPresenter builds directly from a supplied DataManager.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyFriendPresenter_Factory implements Factory<MyFriendPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public MyFriendPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MyFriendPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static MyFriendPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new MyFriendPresenter(mDataManagerProvider.get());
  }

  public static MyFriendPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new MyFriendPresenter_Factory(mDataManagerProvider);
  }

  public static MyFriendPresenter newMyFriendPresenter(DataManager dataManager) {
    return new MyFriendPresenter(dataManager);
  }
}
