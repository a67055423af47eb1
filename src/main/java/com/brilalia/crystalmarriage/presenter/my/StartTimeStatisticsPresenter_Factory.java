/*
 * Builds StartTimeStatisticsPresenter instances through Dagger's Factory interface from a Provider
 * of DataManager. get() and provideInstance ask the provider once per call and pass the result to
 * the constructor. create wraps a provider in a new factory, and newStartTimeStatisticsPresenter
 * takes a DataManager directly.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartTimeStatisticsPresenter_Factory implements Factory<StartTimeStatisticsPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public StartTimeStatisticsPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public StartTimeStatisticsPresenter get() {
    // Each call yields a new presenter, not a cached one.
    return provideInstance(mDataManagerProvider);
  }

  public static StartTimeStatisticsPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    return new StartTimeStatisticsPresenter(mDataManagerProvider.get());
  }

  public static StartTimeStatisticsPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new StartTimeStatisticsPresenter_Factory(mDataManagerProvider);
  }

  public static StartTimeStatisticsPresenter newStartTimeStatisticsPresenter(
      DataManager dataManager) {
    return new StartTimeStatisticsPresenter(dataManager);
  }
}
