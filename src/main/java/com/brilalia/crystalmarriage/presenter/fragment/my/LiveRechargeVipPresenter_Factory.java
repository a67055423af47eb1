/*
 * Supplies LiveRechargeVipPresenter objects to Dagger. get() goes through provideInstance, which
 * asks the held Provider for a DataManager and builds a new presenter each time.
 */
package com.brilalia.crystalmarriage.presenter.fragment.my;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveRechargeVipPresenter_Factory implements Factory<LiveRechargeVipPresenter> {
  /**
   * Queried lazily on each get(), not when the factory is built.
   */
  private final Provider<DataManager> mDataManagerProvider;

  public LiveRechargeVipPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public LiveRechargeVipPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static LiveRechargeVipPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new LiveRechargeVipPresenter(mDataManagerProvider.get());
  }

  /**
   * Wraps a provider in a factory.
   */
  public static LiveRechargeVipPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new LiveRechargeVipPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Builds a presenter from an already obtained DataManager.
   */
  public static LiveRechargeVipPresenter newLiveRechargeVipPresenter(DataManager dataManager) {
    return new LiveRechargeVipPresenter(dataManager);
  }
}
