/*
 * Supplies NewDataStatisticsPresenter to dependency injection through the Factory interface. It
 * holds a Provider of DataManager and asks it for an instance on every get(), so each get() builds
 * a fresh presenter. The static create and newNewDataStatisticsPresenter methods let callers build
 * the factory, or a presenter, without an injector.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewDataStatisticsPresenter_Factory implements Factory<NewDataStatisticsPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public NewDataStatisticsPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public NewDataStatisticsPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static NewDataStatisticsPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    // Calls mDataManagerProvider.get() here, so provider scoping decides whether presenters share
    // one DataManager.
    return new NewDataStatisticsPresenter(mDataManagerProvider.get());
  }

  public static NewDataStatisticsPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new NewDataStatisticsPresenter_Factory(mDataManagerProvider);
  }

  public static NewDataStatisticsPresenter newNewDataStatisticsPresenter(DataManager mDataManager) {
    return new NewDataStatisticsPresenter(mDataManager);
  }
}
