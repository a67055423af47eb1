/*
 * Constructs DearLivePresenter objects for Dagger, taking the presenter's DataManager from a
 * provider supplied once to the constructor or to create.
 */
package com.brilalia.crystalmarriage.presenter.live.dear;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DearLivePresenter_Factory implements Factory<DearLivePresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public DearLivePresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public DearLivePresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static DearLivePresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // Resolves the provider on each call and wraps the result in a new presenter; the factory
    // holds no cached presenter.
    return new DearLivePresenter(mDataManagerProvider.get());
  }

  public static DearLivePresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    // Returns a factory bound to the given provider without resolving it yet.
    return new DearLivePresenter_Factory(mDataManagerProvider);
  }

  public static DearLivePresenter newDearLivePresenter(DataManager dataManager) {
    return new DearLivePresenter(dataManager);
  }
}
