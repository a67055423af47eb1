/*
 * Builds CloseBroadcastPresenter instances for Dagger's Factory interface, taking the DataManager
 * from a Provider. get() delegates to provideInstance, which asks the provider on every call and
 * constructs a new presenter each time. create wraps a provider in a factory, and
 * newCloseBroadcastPresenter constructs a presenter directly from a DataManager the caller already
 * has.
 */
package com.brilalia.crystalmarriage.presenter.live;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloseBroadcastPresenter_Factory implements Factory<CloseBroadcastPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public CloseBroadcastPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public CloseBroadcastPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static CloseBroadcastPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new CloseBroadcastPresenter(mDataManagerProvider.get());
  }

  public static CloseBroadcastPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new CloseBroadcastPresenter_Factory(mDataManagerProvider);
  }

  public static CloseBroadcastPresenter newCloseBroadcastPresenter(DataManager dataManager) {
    return new CloseBroadcastPresenter(dataManager);
  }
}
