/*
 * Builds ApplyPayAnchorPresenter instances from a Provider<DataManager>. get() and provideInstance
 * ask the provider for a DataManager on every call and return a new presenter each time. create
 * wraps a provider in a new factory, and newApplyPayAnchorPresenter builds a presenter from a
 * DataManager the caller already holds.
 */
package com.brilalia.crystalmarriage.presenter.main;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyPayAnchorPresenter_Factory implements Factory<ApplyPayAnchorPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ApplyPayAnchorPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ApplyPayAnchorPresenter get() {
    // Routes through the static method, so an instance call and a static call construct the
    // presenter the same way.
    return provideInstance(mDataManagerProvider);
  }

  public static ApplyPayAnchorPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new ApplyPayAnchorPresenter(mDataManagerProvider.get());
  }

  public static ApplyPayAnchorPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new ApplyPayAnchorPresenter_Factory(mDataManagerProvider);
  }

  public static ApplyPayAnchorPresenter newApplyPayAnchorPresenter(DataManager mDataManager) {
    return new ApplyPayAnchorPresenter(mDataManager);
  }
}
