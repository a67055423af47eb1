/*
 * Builds DynamicDetailPresenter instances for Dagger. get delegates to provideInstance, which asks
 * the provider for a DataManager each time and returns a new presenter, so nothing is cached here.
 * create wraps a provider. newDynamicDetailPresenter skips the provider and takes a DataManager
 * directly.
 */
package com.brilalia.crystalmarriage.presenter.plaza;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class  DynamicDetailPresenter_Factory implements Factory<DynamicDetailPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public DynamicDetailPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public DynamicDetailPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static DynamicDetailPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // Calls the provider on every call, so whatever scoping the provider has decides whether
    // instances share a DataManager.
    return new DynamicDetailPresenter(mDataManagerProvider.get());
  }

  public static DynamicDetailPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new DynamicDetailPresenter_Factory(mDataManagerProvider);
  }

  public static DynamicDetailPresenter newDynamicDetailPresenter(DataManager mDataManager) {
    return new DynamicDetailPresenter(mDataManager);
  }
}
