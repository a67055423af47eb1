/*
 * Builds IncomeDetailsPresenter objects on request for Dagger. get() calls provideInstance, which
 * draws a DataManager from the held provider and constructs a fresh presenter. The static create
 * and newIncomeDetailsPresenter let callers start from a provider or from a DataManager.
 */
package com.brilalia.crystalmarriage.presenter.fragment.my;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncomeDetailsPresenter_Factory implements Factory<IncomeDetailsPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public IncomeDetailsPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public IncomeDetailsPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static IncomeDetailsPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // Calls the provider once for each presenter built.
    return new IncomeDetailsPresenter(mDataManagerProvider.get());
  }

  public static IncomeDetailsPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new IncomeDetailsPresenter_Factory(mDataManagerProvider);
  }

  public static IncomeDetailsPresenter newIncomeDetailsPresenter(DataManager dataManager) {
    return new IncomeDetailsPresenter(dataManager);
  }
}
