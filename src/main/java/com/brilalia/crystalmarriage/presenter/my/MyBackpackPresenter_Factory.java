/*
 * Dagger factory for MyBackpackPresenter. Each get goes through the static provideInstance, which
 * fetches a DataManager from the provider and builds a new presenter. create wraps a provider in a
 * factory, while newMyBackpackPresenter bypasses the provider and takes a DataManager directly.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyBackpackPresenter_Factory implements Factory<MyBackpackPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public MyBackpackPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MyBackpackPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static MyBackpackPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new MyBackpackPresenter(mDataManagerProvider.get());
  }

  public static MyBackpackPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new MyBackpackPresenter_Factory(mDataManagerProvider);
  }

  public static MyBackpackPresenter newMyBackpackPresenter(DataManager dataManager) {
    return new MyBackpackPresenter(dataManager);
  }
}
