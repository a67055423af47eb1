/*
 * Dagger factory for WelcomeGuidePresenter. get() delegates to provideInstance, which reads the
 * DataManager provider and constructs a fresh presenter each call. create wraps a provider, and
 * newWelcomeGuidePresenter builds one from a given DataManager.
 */
package com.brilalia.crystalmarriage.presenter.main;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomeGuidePresenter_Factory implements Factory<WelcomeGuidePresenter> {
  /**
   * Read anew for every presenter that get() returns.
   */
  private final Provider<DataManager> mDataManagerProvider;

  public WelcomeGuidePresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public WelcomeGuidePresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static WelcomeGuidePresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new WelcomeGuidePresenter(mDataManagerProvider.get());
  }

  public static WelcomeGuidePresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new WelcomeGuidePresenter_Factory(mDataManagerProvider);
  }

  public static WelcomeGuidePresenter newWelcomeGuidePresenter(DataManager dataManager) {
    return new WelcomeGuidePresenter(dataManager);
  }
}
