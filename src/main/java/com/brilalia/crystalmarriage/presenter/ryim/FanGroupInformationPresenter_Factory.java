/*
 * Dagger Factory for FanGroupInformationPresenter. get() and provideInstance obtain a DataManager
 * from the provider and build a new presenter on every call, so each injection site gets its own
 * instance. create wraps a provider, and newFanGroupInformationPresenter builds from an existing
 * DataManager without one.
 */
package com.brilalia.crystalmarriage.presenter.ryim;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FanGroupInformationPresenter_Factory implements Factory<FanGroupInformationPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public FanGroupInformationPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public FanGroupInformationPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static FanGroupInformationPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    // The provider is read at build time, so the DataManager used is whatever the provider returns
    // at that moment.
    return new FanGroupInformationPresenter(mDataManagerProvider.get());
  }

  public static FanGroupInformationPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new FanGroupInformationPresenter_Factory(mDataManagerProvider);
  }

  public static FanGroupInformationPresenter newFanGroupInformationPresenter(
      DataManager mDataManager) {
    return new FanGroupInformationPresenter(mDataManager);
  }
}
