/*
 * Provides LiveRechargeCjVipFragmentPresenter objects to Dagger. It stores a Provider of
 * DataManager, and on each get() it routes through provideInstance to draw a DataManager and
 * construct a new presenter. create and newLiveRechargeCjVipFragmentPresenter are static shortcuts
 * that start from a provider or from a DataManager.
 */
package com.brilalia.crystalmarriage.presenter.fragment.my;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveRechargeCjVipFragmentPresenter_Factory implements Factory<LiveRechargeCjVipFragmentPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public LiveRechargeCjVipFragmentPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public LiveRechargeCjVipFragmentPresenter get() {
    // Nothing is cached: two get() calls give two presenters, each built from whatever the
    // provider returns at that moment.
    return provideInstance(mDataManagerProvider);
  }

  public static LiveRechargeCjVipFragmentPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    return new LiveRechargeCjVipFragmentPresenter(mDataManagerProvider.get());
  }

  public static LiveRechargeCjVipFragmentPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new LiveRechargeCjVipFragmentPresenter_Factory(mDataManagerProvider);
  }

  public static LiveRechargeCjVipFragmentPresenter newLiveRechargeCjVipFragmentPresenter(
      DataManager dataManager) {
    return new LiveRechargeCjVipFragmentPresenter(dataManager);
  }
}
