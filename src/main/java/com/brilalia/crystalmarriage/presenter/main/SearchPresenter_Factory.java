/*
 * Dagger factory for SearchPresenter. get() delegates to provideInstance, which builds a new
 * presenter from the provider's current DataManager. create wraps a provider, and
 * newSearchPresenter builds one from a DataManager directly.
 */
package com.brilalia.crystalmarriage.presenter.main;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  /**
   * Consulted once per constructed presenter.
   */
  private final Provider<DataManager> mDataManagerProvider;

  public SearchPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public SearchPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static SearchPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new SearchPresenter(mDataManagerProvider.get());
  }

  public static SearchPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new SearchPresenter_Factory(mDataManagerProvider);
  }

  public static SearchPresenter newSearchPresenter(DataManager dataManager) {
    return new SearchPresenter(dataManager);
  }
}
