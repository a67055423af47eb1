/*
 * Creates NewMyWalletPresenter objects for dependency injection through the Factory interface.
 * get() delegates to provideInstance, which fetches a DataManager from the stored Provider each
 * time, so repeated get() calls return distinct presenters. create builds the factory from a
 * provider, and newNewMyWalletPresenter skips the provider entirely.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewMyWalletPresenter_Factory implements Factory<NewMyWalletPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public NewMyWalletPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public NewMyWalletPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static NewMyWalletPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    return new NewMyWalletPresenter(mDataManagerProvider.get());
  }

  public static NewMyWalletPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new NewMyWalletPresenter_Factory(mDataManagerProvider);
  }

  public static NewMyWalletPresenter newNewMyWalletPresenter(DataManager mDataManager) {
    return new NewMyWalletPresenter(mDataManager);
  }
}
