/*
 * Dagger factory for WelcomePresenter. get() calls provideInstance, which constructs a new
 * presenter from the provider's DataManager each time. create wraps a provider, and
 * newWelcomePresenter builds one from a DataManager directly.
 */
package com.brilalia.crystalmarriage.presenter.main;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomePresenter_Factory implements Factory<WelcomePresenter> {
  /**
   * Queried once for each presenter that get() constructs.
   */
  private final Provider<DataManager> mDataManagerProvider;

  public WelcomePresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public WelcomePresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static WelcomePresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new WelcomePresenter(mDataManagerProvider.get());
  }

  public static WelcomePresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new WelcomePresenter_Factory(mDataManagerProvider);
  }

  public static WelcomePresenter newWelcomePresenter(DataManager dataManager) {
    return new WelcomePresenter(dataManager);
  }
}
