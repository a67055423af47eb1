/*
 * Dagger Factory for RechargePresenter that holds one DataManager Provider. get() calls
 * provideInstance, which constructs a new presenter from provider.get() on each call.
 * newRechargePresenter bypasses the provider.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The class is final and stateless apart from the provider, so one factory instance can serve
 * every request for a RechargePresenter.
 */
public final class RechargePresenter_Factory implements Factory<RechargePresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public RechargePresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public RechargePresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static RechargePresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new RechargePresenter(mDataManagerProvider.get());
  }

  public static RechargePresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new RechargePresenter_Factory(mDataManagerProvider);
  }

  public static RechargePresenter newRechargePresenter(DataManager mDataManager) {
    return new RechargePresenter(mDataManager);
  }
}
