/*
 * Supplies MultiPersonPKAnchorPresenter objects through Dagger's Factory interface. One
 * DataManager provider is its only dependency and its only state.
 */
package com.brilalia.crystalmarriage.presenter.live.multi;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultiPersonPKAnchorPresenter_Factory implements Factory<MultiPersonPKAnchorPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public MultiPersonPKAnchorPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MultiPersonPKAnchorPresenter get() {
    // Delegates to the static provideInstance, so instance and static callers share one
    // construction path.
    return provideInstance(mDataManagerProvider);
  }

  public static MultiPersonPKAnchorPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // The DataManager is fetched on every call. Whatever the provider returns goes straight to the
    // presenter constructor, and an exception the provider throws propagates out of get.
    return new MultiPersonPKAnchorPresenter(mDataManagerProvider.get());
  }

  public static MultiPersonPKAnchorPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new MultiPersonPKAnchorPresenter_Factory(mDataManagerProvider);
  }

  public static MultiPersonPKAnchorPresenter newMultiPersonPKAnchorPresenter(DataManager dataManager) {
    return new MultiPersonPKAnchorPresenter(dataManager);
  }
}
