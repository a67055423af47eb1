/*
 * Dagger factory for PlazaListPresenter: create wraps a Provider of DataManager, get builds a
 * fresh presenter through provideInstance, and newPlazaListPresenter builds one from a given
 * DataManager.
 */
package com.brilalia.crystalmarriage.presenter.fragment.plaza;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlazaListPresenter_Factory implements Factory<PlazaListPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public PlazaListPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PlazaListPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static PlazaListPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // The provider is read again on each call, so repeated get calls never share a presenter
    // instance.
    return new PlazaListPresenter(mDataManagerProvider.get());
  }

  public static PlazaListPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new PlazaListPresenter_Factory(mDataManagerProvider);
  }

  public static PlazaListPresenter newPlazaListPresenter(DataManager mDataManager) {
    return new PlazaListPresenter(mDataManager);
  }
}
