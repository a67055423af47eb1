/*
 * Dagger factory that builds DatingPresenter from a DataManager provider. get and provideInstance
 * call the provider each time and construct a new presenter, so no instance is cached. create
 * wraps a provider in a factory, and newDatingPresenter takes a DataManager directly.
 */
package com.brilalia.crystalmarriage.presenter.fragment.dating;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatingPresenter_Factory implements Factory<DatingPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public DatingPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public DatingPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static DatingPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new DatingPresenter(mDataManagerProvider.get());
  }

  public static DatingPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new DatingPresenter_Factory(mDataManagerProvider);
  }

  public static DatingPresenter newDatingPresenter(DataManager mDataManager) {
    return new DatingPresenter(mDataManager);
  }
}
