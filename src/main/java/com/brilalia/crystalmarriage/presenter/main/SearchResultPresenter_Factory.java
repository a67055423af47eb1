/*
 * Dagger factory for SearchResultPresenter. get() calls provideInstance, which reads the
 * DataManager provider and returns a newly constructed presenter each time. create wraps a
 * provider, and newSearchResultPresenter builds one from a supplied DataManager.
 */
package com.brilalia.crystalmarriage.presenter.main;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultPresenter_Factory implements Factory<SearchResultPresenter> {
  /**
   * Read on every get(); the factory holds no presenter instance.
   */
  private final Provider<DataManager> mDataManagerProvider;

  public SearchResultPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public SearchResultPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static SearchResultPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new SearchResultPresenter(mDataManagerProvider.get());
  }

  public static SearchResultPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new SearchResultPresenter_Factory(mDataManagerProvider);
  }

  public static SearchResultPresenter newSearchResultPresenter(DataManager dataManager) {
    return new SearchResultPresenter(dataManager);
  }
}
