/*
 * Dagger Factory that creates ReceivingAddressPresenter from a stored DataManager Provider. get()
 * routes through provideInstance and builds a new presenter on each call. create wraps a provider,
 * and newReceivingAddressPresenter accepts an existing DataManager.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceivingAddressPresenter_Factory implements Factory<ReceivingAddressPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ReceivingAddressPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ReceivingAddressPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static ReceivingAddressPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    // A DataManager is fetched from the provider per presenter, so any sharing follows from the
    // provider's scope.
    return new ReceivingAddressPresenter(mDataManagerProvider.get());
  }

  public static ReceivingAddressPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new ReceivingAddressPresenter_Factory(mDataManagerProvider);
  }

  public static ReceivingAddressPresenter newReceivingAddressPresenter(DataManager mDataManager) {
    return new ReceivingAddressPresenter(mDataManager);
  }
}
