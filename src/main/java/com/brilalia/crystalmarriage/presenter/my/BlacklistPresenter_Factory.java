/*
 * Builds BlacklistPresenter instances for the injector by pulling a DataManager from the stored
 * provider. The static helpers either wrap a provider into a factory or build a presenter from a
 * DataManager already in hand.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlacklistPresenter_Factory implements Factory<BlacklistPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public BlacklistPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public BlacklistPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static BlacklistPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // Each call asks the provider again and creates a new presenter, so get() never reuses an
    // instance.
    return new BlacklistPresenter(mDataManagerProvider.get());
  }

  public static BlacklistPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new BlacklistPresenter_Factory(mDataManagerProvider);
  }

  public static BlacklistPresenter newBlacklistPresenter(DataManager dataManager) {
    return new BlacklistPresenter(dataManager);
  }
}
