/*
 * Creates ManageListPresenter instances for the injection framework, taking their DataManager from
 * a Provider.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManageListPresenter_Factory implements Factory<ManageListPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ManageListPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ManageListPresenter get() {
    // Delegates to the static helper; two calls give two different presenters.
    return provideInstance(mDataManagerProvider);
  }

  public static ManageListPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // Asks the provider for a DataManager each time a presenter is built.
    return new ManageListPresenter(mDataManagerProvider.get());
  }

  public static ManageListPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    // Holds on to the provider without calling it.
    return new ManageListPresenter_Factory(mDataManagerProvider);
  }

  public static ManageListPresenter newManageListPresenter(DataManager dataManager) {
    // Direct construction for callers that already own a DataManager.
    return new ManageListPresenter(dataManager);
  }
}
