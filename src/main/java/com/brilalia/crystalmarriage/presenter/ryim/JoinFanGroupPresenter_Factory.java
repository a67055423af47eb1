/*
 * Creates JoinFanGroupPresenter objects for injection, each built around a DataManager taken from
 * the held Provider.
 */
package com.brilalia.crystalmarriage.presenter.ryim;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JoinFanGroupPresenter_Factory implements Factory<JoinFanGroupPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public JoinFanGroupPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public JoinFanGroupPresenter get() {
    // Builds a new presenter on each call, querying the provider every time rather than once at
    // creation.
    return provideInstance(mDataManagerProvider);
  }

  public static JoinFanGroupPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new JoinFanGroupPresenter(mDataManagerProvider.get());
  }

  /**
   * Wraps the provider in a factory; no presenter is built until get is called.
   */
  public static JoinFanGroupPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new JoinFanGroupPresenter_Factory(mDataManagerProvider);
  }

  public static JoinFanGroupPresenter newJoinFanGroupPresenter(DataManager mDataManager) {
    return new JoinFanGroupPresenter(mDataManager);
  }
}
