/*
 * Builds WithdrawalHistoryPresenter for injection from a Provider of DataManager. get calls
 * provideInstance, which asks the provider each time and returns a new presenter. create wraps a
 * provider in a factory, and newWithdrawalHistoryPresenter builds one from a DataManager given
 * directly.
 */
package com.brilalia.crystalmarriage.presenter.fragment.my;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawalHistoryPresenter_Factory implements Factory<WithdrawalHistoryPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public WithdrawalHistoryPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public WithdrawalHistoryPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static WithdrawalHistoryPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    return new WithdrawalHistoryPresenter(mDataManagerProvider.get());
  }

  public static WithdrawalHistoryPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new WithdrawalHistoryPresenter_Factory(mDataManagerProvider);
  }

  public static WithdrawalHistoryPresenter newWithdrawalHistoryPresenter(DataManager dataManager) {
    return new WithdrawalHistoryPresenter(dataManager);
  }
}
