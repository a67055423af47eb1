/*
 * Supplies GuardianListPresenter objects for Dagger's Factory interface, reading a DataManager
 * from the stored Provider. Every get() goes through provideInstance and returns a newly
 * constructed presenter, since nothing is cached. create wraps a provider, and
 * newGuardianListPresenter builds a presenter from a DataManager the caller already has.
 */
package com.brilalia.crystalmarriage.presenter.live;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuardianListPresenter_Factory implements Factory<GuardianListPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public GuardianListPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public GuardianListPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static GuardianListPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new GuardianListPresenter(mDataManagerProvider.get());
  }

  public static GuardianListPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new GuardianListPresenter_Factory(mDataManagerProvider);
  }

  public static GuardianListPresenter newGuardianListPresenter(DataManager dataManager) {
    return new GuardianListPresenter(dataManager);
  }
}
