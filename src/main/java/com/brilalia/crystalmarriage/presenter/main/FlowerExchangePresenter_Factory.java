/*
 * Builds FlowerExchangePresenter instances from a Provider<DataManager>. get() and provideInstance
 * request a DataManager from the provider each time and return a new presenter around it. create
 * wraps a provider in a factory, and newFlowerExchangePresenter builds from a DataManager the
 * caller supplies.
 */
package com.brilalia.crystalmarriage.presenter.main;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlowerExchangePresenter_Factory implements Factory<FlowerExchangePresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public FlowerExchangePresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public FlowerExchangePresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static FlowerExchangePresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new FlowerExchangePresenter(mDataManagerProvider.get());
  }

  public static FlowerExchangePresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new FlowerExchangePresenter_Factory(mDataManagerProvider);
  }

  public static FlowerExchangePresenter newFlowerExchangePresenter(DataManager mDataManager) {
    return new FlowerExchangePresenter(mDataManager);
  }
}
