/*
 * Supplies CommodityDetailsPresenter instances to the injector using a stored DataManager
 * provider. The static helpers either create the factory from a provider or build a presenter from
 * a DataManager already in hand.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommodityDetailsPresenter_Factory implements Factory<CommodityDetailsPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public CommodityDetailsPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public CommodityDetailsPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static CommodityDetailsPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    // Every call pulls a DataManager from the provider again and returns a new presenter.
    return new CommodityDetailsPresenter(mDataManagerProvider.get());
  }

  public static CommodityDetailsPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new CommodityDetailsPresenter_Factory(mDataManagerProvider);
  }

  public static CommodityDetailsPresenter newCommodityDetailsPresenter(DataManager dataManager) {
    return new CommodityDetailsPresenter(dataManager);
  }
}
