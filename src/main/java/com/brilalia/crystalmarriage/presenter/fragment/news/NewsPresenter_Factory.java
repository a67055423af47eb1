/*
 * Dagger factory that creates NewsPresenter instances from a Provider of DataManager; get and
 * provideInstance build a new presenter on each call, while newNewsPresenter takes a DataManager
 * directly.
 */
package com.brilalia.crystalmarriage.presenter.fragment.news;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsPresenter_Factory implements Factory<NewsPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public NewsPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public NewsPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static NewsPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // Provider.get is called for every presenter built, so the DataManager each one receives
    // depends on the provider's own scoping.
    return new NewsPresenter(mDataManagerProvider.get());
  }

  public static NewsPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new NewsPresenter_Factory(mDataManagerProvider);
  }

  public static NewsPresenter newNewsPresenter(DataManager mDataManager) {
    return new NewsPresenter(mDataManager);
  }
}
