/*
 * Builds BlindDateAnchorLivePresenter objects for Dagger's Factory contract. get and
 * provideInstance pull a DataManager from the stored provider and pass it to the presenter
 * constructor. newBlindDateAnchorLivePresenter instead takes a DataManager directly.
 */
package com.brilalia.crystalmarriage.presenter.live.blinddate;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlindDateAnchorLivePresenter_Factory implements Factory<BlindDateAnchorLivePresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public BlindDateAnchorLivePresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public BlindDateAnchorLivePresenter get() {
    // Each call builds a new presenter, because this factory keeps no instance. Any scoping or
    // reuse must come from whatever wraps it.
    return provideInstance(mDataManagerProvider);
  }

  public static BlindDateAnchorLivePresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new BlindDateAnchorLivePresenter(mDataManagerProvider.get());
  }

  public static BlindDateAnchorLivePresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new BlindDateAnchorLivePresenter_Factory(mDataManagerProvider);
  }

  public static BlindDateAnchorLivePresenter newBlindDateAnchorLivePresenter(DataManager dataManager) {
    return new BlindDateAnchorLivePresenter(dataManager);
  }
}
