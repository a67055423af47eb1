/*
 * Dagger factory for MyCertificationPresenter. get calls the static provideInstance, which takes a
 * DataManager from the stored provider and passes it to the injected constructor, so every get
 * produces a new presenter. create wraps a provider in a factory, and newMyCertificationPresenter
 * constructs from a DataManager without any provider.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCertificationPresenter_Factory implements Factory<MyCertificationPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public MyCertificationPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MyCertificationPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static MyCertificationPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new MyCertificationPresenter(mDataManagerProvider.get());
  }

  public static MyCertificationPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new MyCertificationPresenter_Factory(mDataManagerProvider);
  }

  public static MyCertificationPresenter newMyCertificationPresenter(DataManager dataManager) {
    return new MyCertificationPresenter(dataManager);
  }
}
