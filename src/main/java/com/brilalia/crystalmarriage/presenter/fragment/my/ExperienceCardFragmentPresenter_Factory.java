/*
 * Produces ExperienceCardFragmentPresenter instances for Dagger from a Provider of DataManager.
 * get() delegates to the static provideInstance, which calls the provider and passes the result to
 * the presenter's constructor, so each call yields a new presenter.
 * newExperienceCardFragmentPresenter does the same construction from a DataManager supplied
 * directly.
 */
package com.brilalia.crystalmarriage.presenter.fragment.my;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExperienceCardFragmentPresenter_Factory
    implements Factory<ExperienceCardFragmentPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ExperienceCardFragmentPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    // The provider is stored but not called, so no DataManager is requested until get() runs.
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ExperienceCardFragmentPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static ExperienceCardFragmentPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    return new ExperienceCardFragmentPresenter(mDataManagerProvider.get());
  }

  public static ExperienceCardFragmentPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new ExperienceCardFragmentPresenter_Factory(mDataManagerProvider);
  }

  public static ExperienceCardFragmentPresenter newExperienceCardFragmentPresenter(
      DataManager dataManager) {
    return new ExperienceCardFragmentPresenter(dataManager);
  }
}
