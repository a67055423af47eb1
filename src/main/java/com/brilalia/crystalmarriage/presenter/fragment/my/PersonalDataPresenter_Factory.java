/*
 * Supplies PersonalDataPresenter objects to Dagger. get() calls provideInstance, which asks the
 * Provider for a DataManager and constructs a new presenter, so no two calls share an instance.
 */
package com.brilalia.crystalmarriage.presenter.fragment.my;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalDataPresenter_Factory implements Factory<PersonalDataPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public PersonalDataPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PersonalDataPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static PersonalDataPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new PersonalDataPresenter(mDataManagerProvider.get());
  }

  /**
   * Wraps the given provider in a factory.
   */
  public static PersonalDataPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new PersonalDataPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Builds a presenter directly from a DataManager, skipping the provider.
   */
  public static PersonalDataPresenter newPersonalDataPresenter(DataManager dataManager) {
    return new PersonalDataPresenter(dataManager);
  }
}
