/*
 * Supplies BlindDateAudienceLivePresenter instances through Dagger's Factory interface. The single
 * DataManager dependency is resolved from a provider when a presenter is built, not when the
 * factory is created.
 */
package com.brilalia.crystalmarriage.presenter.live.blinddate;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlindDateAudienceLivePresenter_Factory implements Factory<BlindDateAudienceLivePresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public BlindDateAudienceLivePresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public BlindDateAudienceLivePresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static BlindDateAudienceLivePresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // The provider is asked for its DataManager on every call. Whether presenters share one
    // DataManager therefore depends on that provider's own binding, not on this code.
    return new BlindDateAudienceLivePresenter(mDataManagerProvider.get());
  }

  public static BlindDateAudienceLivePresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new BlindDateAudienceLivePresenter_Factory(mDataManagerProvider);
  }

  public static BlindDateAudienceLivePresenter newBlindDateAudienceLivePresenter(DataManager dataManager) {
    return new BlindDateAudienceLivePresenter(dataManager);
  }
}
