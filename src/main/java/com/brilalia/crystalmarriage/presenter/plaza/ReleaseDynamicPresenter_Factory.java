/*
 * Builds ReleaseDynamicPresenter instances for Dagger. get calls provideInstance, which takes a
 * DataManager from the provider and builds a new presenter each time, with no caching. create
 * wraps a provider. newReleaseDynamicPresenter builds a presenter straight from a DataManager the
 * caller supplies.
 */
package com.brilalia.crystalmarriage.presenter.plaza;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReleaseDynamicPresenter_Factory implements Factory<ReleaseDynamicPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ReleaseDynamicPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ReleaseDynamicPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static ReleaseDynamicPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // Each call asks the provider again, so whether presenters share a DataManager depends on the
    // provider.
    return new ReleaseDynamicPresenter(mDataManagerProvider.get());
  }

  public static ReleaseDynamicPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new ReleaseDynamicPresenter_Factory(mDataManagerProvider);
  }

  public static ReleaseDynamicPresenter newReleaseDynamicPresenter(DataManager mDataManager) {
    return new ReleaseDynamicPresenter(mDataManager);
  }
}
