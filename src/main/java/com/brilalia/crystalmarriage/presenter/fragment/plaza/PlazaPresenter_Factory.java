/*
 * Dagger factory for PlazaPresenter; get and the static provideInstance call the provider and
 * build a new presenter, while newPlazaPresenter skips the provider and uses the DataManager
 * passed in.
 */
package com.brilalia.crystalmarriage.presenter.fragment.plaza;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlazaPresenter_Factory implements Factory<PlazaPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public PlazaPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PlazaPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static PlazaPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // Nothing is cached, so each call yields a separate PlazaPresenter.
    return new PlazaPresenter(mDataManagerProvider.get());
  }

  public static PlazaPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new PlazaPresenter_Factory(mDataManagerProvider);
  }

  public static PlazaPresenter newPlazaPresenter(DataManager mDataManager) {
    return new PlazaPresenter(mDataManager);
  }
}
