/*
 * Supplies ConfirmExchangePresenter instances to the injector from a stored DataManager provider.
 * The static helpers either create the factory from a provider or build a presenter directly from
 * a DataManager.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmExchangePresenter_Factory implements Factory<ConfirmExchangePresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ConfirmExchangePresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ConfirmExchangePresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static ConfirmExchangePresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    // Each call asks the provider again for a DataManager and constructs a separate presenter.
    return new ConfirmExchangePresenter(mDataManagerProvider.get());
  }

  public static ConfirmExchangePresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new ConfirmExchangePresenter_Factory(mDataManagerProvider);
  }

  public static ConfirmExchangePresenter newConfirmExchangePresenter(DataManager dataManager) {
    return new ConfirmExchangePresenter(dataManager);
  }
}
