/*
 * Builds GoldCoinMallPresenter objects for the injection framework, resolving the DataManager for
 * each one through a Provider.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoldCoinMallPresenter_Factory implements Factory<GoldCoinMallPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public GoldCoinMallPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public GoldCoinMallPresenter get() {
    // Delegates to the static helper, so the instance path and the static path construct
    // presenters the same way.
    return provideInstance(mDataManagerProvider);
  }

  public static GoldCoinMallPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // Calls the provider once per presenter; whether that DataManager is new or shared is up to
    // the provider.
    return new GoldCoinMallPresenter(mDataManagerProvider.get());
  }

  public static GoldCoinMallPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    // Only stores the provider, so no DataManager is resolved until get() runs.
    return new GoldCoinMallPresenter_Factory(mDataManagerProvider);
  }

  public static GoldCoinMallPresenter newGoldCoinMallPresenter(DataManager dataManager) {
    // Direct construction from a DataManager the caller already has.
    return new GoldCoinMallPresenter(dataManager);
  }
}
