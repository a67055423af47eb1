/*
 * Supplies LiveRechargeVipFragmentPresenter objects to Dagger. get() delegates to provideInstance,
 * which pulls a DataManager from the stored Provider and constructs a new presenter; the static
 * create and new… methods build a factory or a presenter directly.
 */
package com.brilalia.crystalmarriage.presenter.fragment.my;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveRechargeVipFragmentPresenter_Factory implements Factory<LiveRechargeVipFragmentPresenter> {
  /**
   * Read on every get(), so each presenter receives whatever DataManager the provider returns at
   * that moment.
   */
  private final Provider<DataManager> mDataManagerProvider;

  public LiveRechargeVipFragmentPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public LiveRechargeVipFragmentPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static LiveRechargeVipFragmentPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // No caching here: every call creates a separate presenter.
    return new LiveRechargeVipFragmentPresenter(mDataManagerProvider.get());
  }

  public static LiveRechargeVipFragmentPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new LiveRechargeVipFragmentPresenter_Factory(mDataManagerProvider);
  }

  public static LiveRechargeVipFragmentPresenter newLiveRechargeVipFragmentPresenter(DataManager dataManager) {
    return new LiveRechargeVipFragmentPresenter(dataManager);
  }
}
