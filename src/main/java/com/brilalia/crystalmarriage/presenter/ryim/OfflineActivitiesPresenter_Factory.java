/*
 * Produces OfflineActivitiesPresenter instances for injection from a Provider of DataManager held
 * for the factory's lifetime.
 */
package com.brilalia.crystalmarriage.presenter.ryim;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflineActivitiesPresenter_Factory implements Factory<OfflineActivitiesPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public OfflineActivitiesPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public OfflineActivitiesPresenter get() {
    // Each call goes through provideInstance, so every request yields a separate presenter with a
    // freshly obtained DataManager.
    return provideInstance(mDataManagerProvider);
  }

  public static OfflineActivitiesPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    return new OfflineActivitiesPresenter(mDataManagerProvider.get());
  }

  public static OfflineActivitiesPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new OfflineActivitiesPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Builds a presenter straight from a supplied DataManager, for callers that hold one rather than
   * a provider.
   */
  public static OfflineActivitiesPresenter newOfflineActivitiesPresenter(DataManager mDataManager) {
    return new OfflineActivitiesPresenter(mDataManager);
  }
}
