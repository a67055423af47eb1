/*
 * Provides LiveEditUserPresenter instances to the injection framework, drawing the DataManager for
 * each from a Provider.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveEditUserPresenter_Factory implements Factory<LiveEditUserPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public LiveEditUserPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public LiveEditUserPresenter get() {
    // Builds a new presenter on every call through the static helper; no instance is kept here.
    return provideInstance(mDataManagerProvider);
  }

  public static LiveEditUserPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // One provider lookup per presenter created.
    return new LiveEditUserPresenter(mDataManagerProvider.get());
  }

  public static LiveEditUserPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    // Wraps the given provider without resolving it.
    return new LiveEditUserPresenter_Factory(mDataManagerProvider);
  }

  public static LiveEditUserPresenter newLiveEditUserPresenter(DataManager dataManager) {
    // Bypasses the provider and uses the DataManager supplied.
    return new LiveEditUserPresenter(dataManager);
  }
}
