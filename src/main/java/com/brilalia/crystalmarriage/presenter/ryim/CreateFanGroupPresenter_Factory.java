/*
 * Dagger Factory for CreateFanGroupPresenter. Each get() or provideInstance call reads a
 * DataManager from the provider and returns a new presenter. create wraps a provider for the
 * injection graph, and newCreateFanGroupPresenter builds from a DataManager passed in directly.
 */
package com.brilalia.crystalmarriage.presenter.ryim;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateFanGroupPresenter_Factory implements Factory<CreateFanGroupPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public CreateFanGroupPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public CreateFanGroupPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static CreateFanGroupPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new CreateFanGroupPresenter(mDataManagerProvider.get());
  }

  public static CreateFanGroupPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new CreateFanGroupPresenter_Factory(mDataManagerProvider);
  }

  public static CreateFanGroupPresenter newCreateFanGroupPresenter(DataManager mDataManager) {
    return new CreateFanGroupPresenter(mDataManager);
  }
}
