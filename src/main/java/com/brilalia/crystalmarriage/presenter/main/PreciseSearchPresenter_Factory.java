/*
 * Dagger factory for PreciseSearchPresenter. get() goes through provideInstance, which reads the
 * DataManager provider and builds a fresh presenter each time. create wraps a provider, and
 * newPreciseSearchPresenter constructs one from a DataManager directly.
 */
package com.brilalia.crystalmarriage.presenter.main;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreciseSearchPresenter_Factory implements Factory<PreciseSearchPresenter> {
  /**
   * Queried anew for every presenter that get() builds.
   */
  private final Provider<DataManager> mDataManagerProvider;

  public PreciseSearchPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PreciseSearchPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static PreciseSearchPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new PreciseSearchPresenter(mDataManagerProvider.get());
  }

  public static PreciseSearchPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new PreciseSearchPresenter_Factory(mDataManagerProvider);
  }

  public static PreciseSearchPresenter newPreciseSearchPresenter(DataManager dataManager) {
    return new PreciseSearchPresenter(dataManager);
  }
}
