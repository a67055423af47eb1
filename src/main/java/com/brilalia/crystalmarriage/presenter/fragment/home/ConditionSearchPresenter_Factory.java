/*
 * Builds ConditionSearchPresenter instances for Dagger. get() pulls a DataManager from the stored
 * provider on each call and constructs a new presenter with it. The static helpers build a factory
 * from a provider, or a presenter straight from a DataManager.
 */
package com.brilalia.crystalmarriage.presenter.fragment.home;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConditionSearchPresenter_Factory implements Factory<ConditionSearchPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ConditionSearchPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ConditionSearchPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static ConditionSearchPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    // A fresh presenter is built on every get(), since the factory holds no cached instance.
    return new ConditionSearchPresenter(mDataManagerProvider.get());
  }

  public static ConditionSearchPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new ConditionSearchPresenter_Factory(mDataManagerProvider);
  }

  public static ConditionSearchPresenter newConditionSearchPresenter(DataManager dataManager) {
    return new ConditionSearchPresenter(dataManager);
  }
}
