/*
 * Supplies CancelAccountPresenter instances to the injector, taking a DataManager from the stored
 * provider. The static helpers either create the factory from a provider or build the presenter
 * from a DataManager already at hand.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelAccountPresenter_Factory implements Factory<CancelAccountPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public CancelAccountPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public CancelAccountPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static CancelAccountPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // A new presenter is built on each call, and the provider is asked again each time.
    return new CancelAccountPresenter(mDataManagerProvider.get());
  }

  public static CancelAccountPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new CancelAccountPresenter_Factory(mDataManagerProvider);
  }

  public static CancelAccountPresenter newCancelAccountPresenter(DataManager dataManager) {
    return new CancelAccountPresenter(dataManager);
  }
}
