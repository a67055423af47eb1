/*
 * Dagger Factory for RegionalAgentPresenter built around one DataManager Provider. get() and
 * provideInstance create a new presenter on each call. create stores the provider, and
 * newRegionalAgentPresenter accepts a DataManager directly.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegionalAgentPresenter_Factory implements Factory<RegionalAgentPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public RegionalAgentPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public RegionalAgentPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static RegionalAgentPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // The provider is consulted on each call, so whether presenters share one DataManager is
    // decided by the provider's scoping.
    return new RegionalAgentPresenter(mDataManagerProvider.get());
  }

  public static RegionalAgentPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new RegionalAgentPresenter_Factory(mDataManagerProvider);
  }

  public static RegionalAgentPresenter newRegionalAgentPresenter(DataManager mDataManager) {
    return new RegionalAgentPresenter(mDataManager);
  }
}
