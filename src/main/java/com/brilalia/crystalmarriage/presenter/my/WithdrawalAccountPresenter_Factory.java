/*
 * Produces WithdrawalAccountPresenter objects through Dagger's Factory interface. The stored
 * Provider of DataManager is read inside provideInstance, which get() calls, so each get() makes a
 * new presenter with whatever the provider returns at that moment.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawalAccountPresenter_Factory implements Factory<WithdrawalAccountPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public WithdrawalAccountPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public WithdrawalAccountPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static WithdrawalAccountPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new WithdrawalAccountPresenter(mDataManagerProvider.get());
  }

  public static WithdrawalAccountPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new WithdrawalAccountPresenter_Factory(mDataManagerProvider);
  }

  /**
   * A direct construction path that bypasses the Provider and uses the caller's DataManager.
   */
  public static WithdrawalAccountPresenter newWithdrawalAccountPresenter(DataManager dataManager) {
    return new WithdrawalAccountPresenter(dataManager);
  }
}
