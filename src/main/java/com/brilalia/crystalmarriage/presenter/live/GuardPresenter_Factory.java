/*
 * Creates GuardPresenter instances for Dagger's Factory interface from a Provider of DataManager.
 * get() and provideInstance construct a new presenter on every call and ask the provider each
 * time. create builds the factory, and newGuardPresenter takes a DataManager directly.
 */
package com.brilalia.crystalmarriage.presenter.live;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuardPresenter_Factory implements Factory<GuardPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public GuardPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public GuardPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static GuardPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new GuardPresenter(mDataManagerProvider.get());
  }

  public static GuardPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new GuardPresenter_Factory(mDataManagerProvider);
  }

  public static GuardPresenter newGuardPresenter(DataManager dataManager) {
    return new GuardPresenter(dataManager);
  }
}
