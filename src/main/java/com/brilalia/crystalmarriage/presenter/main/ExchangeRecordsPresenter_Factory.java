/*
 * Builds ExchangeRecordsPresenter instances from a Provider<DataManager>. get() and
 * provideInstance pull a DataManager from the provider on every call and wrap it in a new
 * presenter. create turns a provider into a factory, and newExchangeRecordsPresenter constructs
 * directly from a DataManager already in hand.
 */
package com.brilalia.crystalmarriage.presenter.main;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeRecordsPresenter_Factory implements Factory<ExchangeRecordsPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ExchangeRecordsPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ExchangeRecordsPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static ExchangeRecordsPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new ExchangeRecordsPresenter(mDataManagerProvider.get());
  }

  public static ExchangeRecordsPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new ExchangeRecordsPresenter_Factory(mDataManagerProvider);
  }

  public static ExchangeRecordsPresenter newExchangeRecordsPresenter(DataManager mDataManager) {
    return new ExchangeRecordsPresenter(mDataManager);
  }
}
