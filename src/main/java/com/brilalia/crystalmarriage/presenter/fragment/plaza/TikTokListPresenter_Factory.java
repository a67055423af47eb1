/*
 * Dagger factory for TikTokListPresenter: create stores a Provider of DataManager, get delegates
 * to provideInstance, and newTikTokListPresenter builds a presenter from a DataManager without any
 * provider.
 */
package com.brilalia.crystalmarriage.presenter.fragment.plaza;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TikTokListPresenter_Factory implements Factory<TikTokListPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public TikTokListPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public TikTokListPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static TikTokListPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // A new presenter is built and the provider queried on each call, so every get returns a
    // distinct instance.
    return new TikTokListPresenter(mDataManagerProvider.get());
  }

  public static TikTokListPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new TikTokListPresenter_Factory(mDataManagerProvider);
  }

  public static TikTokListPresenter newTikTokListPresenter(DataManager mDataManager) {
    return new TikTokListPresenter(mDataManager);
  }
}
