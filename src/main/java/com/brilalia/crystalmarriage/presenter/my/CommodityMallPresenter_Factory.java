/*
 * Supplies CommodityMallPresenter instances to the injector from a stored DataManager provider.
 * The static helpers either wrap a provider into a factory or build a presenter directly from a
 * DataManager.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommodityMallPresenter_Factory implements Factory<CommodityMallPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public CommodityMallPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public CommodityMallPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static CommodityMallPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // The provider is asked for a DataManager on every call, so each call returns a new presenter.
    return new CommodityMallPresenter(mDataManagerProvider.get());
  }

  public static CommodityMallPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new CommodityMallPresenter_Factory(mDataManagerProvider);
  }

  public static CommodityMallPresenter newCommodityMallPresenter(DataManager dataManager) {
    return new CommodityMallPresenter(dataManager);
  }
}
