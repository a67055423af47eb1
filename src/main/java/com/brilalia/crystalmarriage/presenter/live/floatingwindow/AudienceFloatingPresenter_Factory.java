/*
 * Builds AudienceFloatingPresenter objects for Dagger. get delegates to the static
 * provideInstance, which asks the stored provider for a DataManager and passes it to the presenter
 * constructor.
 */
package com.brilalia.crystalmarriage.presenter.live.floatingwindow;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudienceFloatingPresenter_Factory implements Factory<AudienceFloatingPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public AudienceFloatingPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public AudienceFloatingPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static AudienceFloatingPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new AudienceFloatingPresenter(mDataManagerProvider.get());
  }

  public static AudienceFloatingPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    // Wraps the provider without calling it, so no DataManager is resolved until get runs.
    return new AudienceFloatingPresenter_Factory(mDataManagerProvider);
  }

  public static AudienceFloatingPresenter newAudienceFloatingPresenter(DataManager dataManager) {
    // Direct path for callers already holding a DataManager; no provider is involved.
    return new AudienceFloatingPresenter(dataManager);
  }
}
