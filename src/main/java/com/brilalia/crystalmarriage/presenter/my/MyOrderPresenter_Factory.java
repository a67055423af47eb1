/*
 * Dagger factory for MyOrderPresenter. get delegates to the static provideInstance, which fetches
 * a DataManager from the provider and builds a new presenter per call. create wraps a provider,
 * and newMyOrderPresenter builds from a supplied DataManager.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyOrderPresenter_Factory implements Factory<MyOrderPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public MyOrderPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MyOrderPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static MyOrderPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new MyOrderPresenter(mDataManagerProvider.get());
  }

  public static MyOrderPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new MyOrderPresenter_Factory(mDataManagerProvider);
  }

  public static MyOrderPresenter newMyOrderPresenter(DataManager dataManager) {
    return new MyOrderPresenter(dataManager);
  }
}
