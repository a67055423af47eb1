/*
 * Dagger Factory that builds ApplicationMemberPresenter from a Provider of DataManager. get() and
 * provideInstance ask the provider for a DataManager and construct a new presenter on every call,
 * so no presenter is cached here. create wraps a provider, and newApplicationMemberPresenter
 * builds from a DataManager already in hand.
 */
package com.brilalia.crystalmarriage.presenter.ryim;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationMemberPresenter_Factory implements Factory<ApplicationMemberPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ApplicationMemberPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ApplicationMemberPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static ApplicationMemberPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    // The provider is queried each time a presenter is built, not when the factory is created.
    return new ApplicationMemberPresenter(mDataManagerProvider.get());
  }

  public static ApplicationMemberPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new ApplicationMemberPresenter_Factory(mDataManagerProvider);
  }

  public static ApplicationMemberPresenter newApplicationMemberPresenter(
      DataManager mDataManager) {
    return new ApplicationMemberPresenter(mDataManager);
  }
}
