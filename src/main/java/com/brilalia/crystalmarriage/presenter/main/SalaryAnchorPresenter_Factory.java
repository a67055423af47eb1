/*
 * Dagger factory for SalaryAnchorPresenter. get() calls provideInstance, which reads the
 * DataManager provider and constructs a new presenter each time. create wraps a provider, and
 * newSalaryAnchorPresenter builds one from a given DataManager.
 */
package com.brilalia.crystalmarriage.presenter.main;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalaryAnchorPresenter_Factory implements Factory<SalaryAnchorPresenter> {
  /**
   * Read on every get(), so each presenter gets whatever the provider returns at that moment.
   */
  private final Provider<DataManager> mDataManagerProvider;

  public SalaryAnchorPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public SalaryAnchorPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static SalaryAnchorPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new SalaryAnchorPresenter(mDataManagerProvider.get());
  }

  public static SalaryAnchorPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new SalaryAnchorPresenter_Factory(mDataManagerProvider);
  }

  public static SalaryAnchorPresenter newSalaryAnchorPresenter(DataManager dataManager) {
    return new SalaryAnchorPresenter(dataManager);
  }
}
