/*
 * Dagger Factory that creates RevenueDetailsPresenter from a held DataManager Provider. get()
 * defers to provideInstance, which builds a new presenter on each call. create wraps a provider,
 * and newRevenueDetailsPresenter skips the provider.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RevenueDetailsPresenter_Factory implements Factory<RevenueDetailsPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public RevenueDetailsPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public RevenueDetailsPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static RevenueDetailsPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // A DataManager is pulled from the provider for each presenter, so sharing follows whatever
    // the provider returns.
    return new RevenueDetailsPresenter(mDataManagerProvider.get());
  }

  public static RevenueDetailsPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new RevenueDetailsPresenter_Factory(mDataManagerProvider);
  }

  public static RevenueDetailsPresenter newRevenueDetailsPresenter(DataManager mDataManager) {
    return new RevenueDetailsPresenter(mDataManager);
  }
}
