package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger Factory for RealNameAuthenticationPresenter, backed by one DataManager Provider. get()
 * and provideInstance build a new presenter on each call. create only stores the provider, and
 * newRealNameAuthenticationPresenter takes a ready DataManager directly.
 */
public final class RealNameAuthenticationPresenter_Factory implements Factory<RealNameAuthenticationPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public RealNameAuthenticationPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public RealNameAuthenticationPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static RealNameAuthenticationPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    // The provider is asked again on each call, so two presenters get the same DataManager only if
    // the provider itself returns the same instance.
    return new RealNameAuthenticationPresenter(mDataManagerProvider.get());
  }

  public static RealNameAuthenticationPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new RealNameAuthenticationPresenter_Factory(mDataManagerProvider);
  }

  public static RealNameAuthenticationPresenter newRealNameAuthenticationPresenter(
      DataManager mDataManager) {
    return new RealNameAuthenticationPresenter(mDataManager);
  }
}
