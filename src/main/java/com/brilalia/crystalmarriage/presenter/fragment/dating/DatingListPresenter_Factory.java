/*
 * Dagger factory that builds DatingListPresenter from a DataManager provider. get and
 * provideInstance fetch a DataManager from the provider on every call and construct a new
 * presenter, so no instance is kept. create wraps a provider in a factory, and
 * newDatingListPresenter accepts a DataManager directly.
 */
package com.brilalia.crystalmarriage.presenter.fragment.dating;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatingListPresenter_Factory implements Factory<DatingListPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public DatingListPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public DatingListPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static DatingListPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new DatingListPresenter(mDataManagerProvider.get());
  }

  public static DatingListPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new DatingListPresenter_Factory(mDataManagerProvider);
  }

  public static DatingListPresenter newDatingListPresenter(DataManager mDataManager) {
    return new DatingListPresenter(mDataManager);
  }
}
