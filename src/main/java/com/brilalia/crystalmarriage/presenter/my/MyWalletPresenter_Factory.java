/*
 * Builds MyWalletPresenter instances for dependency injection through the Factory interface. get()
 * and provideInstance draw a DataManager from the stored Provider on each call, so every get()
 * yields a new presenter. create wraps a provider, and newMyWalletPresenter takes a DataManager
 * directly without any provider.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyWalletPresenter_Factory implements Factory<MyWalletPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public MyWalletPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MyWalletPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static MyWalletPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    return new MyWalletPresenter(mDataManagerProvider.get());
  }

  public static MyWalletPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new MyWalletPresenter_Factory(mDataManagerProvider);
  }

  public static MyWalletPresenter newMyWalletPresenter(DataManager mDataManager) {
    return new MyWalletPresenter(mDataManager);
  }
}
