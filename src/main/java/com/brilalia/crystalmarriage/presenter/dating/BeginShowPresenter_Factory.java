/*
 * Dagger factory that builds BeginShowPresenter from a DataManager provider. get and
 * provideInstance ask the provider for a DataManager on every call and construct a new presenter,
 * so nothing is cached here. create wraps a provider in a factory, and newBeginShowPresenter takes
 * a DataManager directly.
 */
package com.brilalia.crystalmarriage.presenter.dating;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BeginShowPresenter_Factory implements Factory<BeginShowPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public BeginShowPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public BeginShowPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static BeginShowPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new BeginShowPresenter(mDataManagerProvider.get());
  }

  public static BeginShowPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new BeginShowPresenter_Factory(mDataManagerProvider);
  }

  public static BeginShowPresenter newBeginShowPresenter(DataManager mDataManager) {
    return new BeginShowPresenter(mDataManager);
  }
}
