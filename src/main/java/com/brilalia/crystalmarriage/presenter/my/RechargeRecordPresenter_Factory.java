/*
 * Dagger Factory that produces RechargeRecordPresenter from a stored DataManager Provider. get()
 * builds a new presenter through provideInstance on each call. create only wraps the provider, and
 * newRechargeRecordPresenter uses a DataManager the caller already has.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RechargeRecordPresenter_Factory implements Factory<RechargeRecordPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public RechargeRecordPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public RechargeRecordPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static RechargeRecordPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // provider.get() is called once per presenter built, so DataManager sharing depends on the
    // provider.
    return new RechargeRecordPresenter(mDataManagerProvider.get());
  }

  public static RechargeRecordPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new RechargeRecordPresenter_Factory(mDataManagerProvider);
  }

  public static RechargeRecordPresenter newRechargeRecordPresenter(DataManager mDataManager) {
    return new RechargeRecordPresenter(mDataManager);
  }
}
