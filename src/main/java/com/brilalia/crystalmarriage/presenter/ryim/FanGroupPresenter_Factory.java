/*
 * Builds FanGroupPresenter instances for dependency injection, reading the DataManager from a
 * stored Provider.
 */
package com.brilalia.crystalmarriage.presenter.ryim;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FanGroupPresenter_Factory implements Factory<FanGroupPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public FanGroupPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public FanGroupPresenter get() {
    // Each call creates a new presenter and asks the provider for a DataManager again, so nothing
    // is cached here.
    return provideInstance(mDataManagerProvider);
  }

  public static FanGroupPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new FanGroupPresenter(mDataManagerProvider.get());
  }

  public static FanGroupPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new FanGroupPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Skips the provider and builds the presenter from a DataManager already at hand.
   */
  public static FanGroupPresenter newFanGroupPresenter(DataManager mDataManager) {
    return new FanGroupPresenter(mDataManager);
  }
}
