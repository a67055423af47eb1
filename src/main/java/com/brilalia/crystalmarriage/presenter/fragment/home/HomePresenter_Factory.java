/*
 * Supplies HomePresenter objects to Dagger. get() asks the stored Provider for a DataManager each
 * time and builds a new presenter with it. create wraps a provider in a factory, and
 * newHomePresenter builds a presenter directly from a DataManager already in hand.
 */
package com.brilalia.crystalmarriage.presenter.fragment.home;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public HomePresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public HomePresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static HomePresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new HomePresenter(mDataManagerProvider.get());
  }

  public static HomePresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new HomePresenter_Factory(mDataManagerProvider);
  }

  public static HomePresenter newHomePresenter(DataManager dataManager) {
    // Bypasses the provider entirely.
    return new HomePresenter(dataManager);
  }
}
