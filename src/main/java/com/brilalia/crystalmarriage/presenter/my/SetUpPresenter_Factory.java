/*
 * Dagger Factory for SetUpPresenter holding a DataManager Provider. get() goes through
 * provideInstance, so each call builds a new presenter. create only wraps the provider, and
 * newSetUpPresenter takes a DataManager directly.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetUpPresenter_Factory implements Factory<SetUpPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public SetUpPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public SetUpPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static SetUpPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // Each call asks the provider for a DataManager anew, so reuse depends on the provider.
    return new SetUpPresenter(mDataManagerProvider.get());
  }

  public static SetUpPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new SetUpPresenter_Factory(mDataManagerProvider);
  }

  public static SetUpPresenter newSetUpPresenter(DataManager mDataManager) {
    return new SetUpPresenter(mDataManager);
  }
}
