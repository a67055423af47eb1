/*
 * Builds PersonalDynamPresenter objects for Dagger from a held DataManager Provider. get()
 * delegates to the static provideInstance, so each call constructs a new presenter. create wraps a
 * provider, and newPersonalDynamPresenter bypasses the provider when a DataManager is already
 * available.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalDynamPresenter_Factory implements Factory<PersonalDynamPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public PersonalDynamPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PersonalDynamPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static PersonalDynamPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // Provider.get() runs on every call, so whether presenters share one DataManager depends on
    // the provider's own scoping, not on this factory.
    return new PersonalDynamPresenter(mDataManagerProvider.get());
  }

  public static PersonalDynamPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new PersonalDynamPresenter_Factory(mDataManagerProvider);
  }

  public static PersonalDynamPresenter newPersonalDynamPresenter(DataManager mDataManager) {
    return new PersonalDynamPresenter(mDataManager);
  }
}
