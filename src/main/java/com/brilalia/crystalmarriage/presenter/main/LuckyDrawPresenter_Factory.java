/*
 * Builds LuckyDrawPresenter instances from a Provider<DataManager>. get() and provideInstance
 * obtain a DataManager from the provider on each call and construct a fresh presenter. create
 * wraps a provider in a factory, and newLuckyDrawPresenter constructs from a DataManager passed in
 * directly.
 */
package com.brilalia.crystalmarriage.presenter.main;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LuckyDrawPresenter_Factory implements Factory<LuckyDrawPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public LuckyDrawPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public LuckyDrawPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static LuckyDrawPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new LuckyDrawPresenter(mDataManagerProvider.get());
  }

  public static LuckyDrawPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new LuckyDrawPresenter_Factory(mDataManagerProvider);
  }

  public static LuckyDrawPresenter newLuckyDrawPresenter(DataManager mDataManager) {
    return new LuckyDrawPresenter(mDataManager);
  }
}
