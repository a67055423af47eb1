/*
 * Creates GiftBoxPresenter instances for the injection framework, taking their DataManager from a
 * Provider.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftBoxPresenter_Factory implements Factory<GiftBoxPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public GiftBoxPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public GiftBoxPresenter get() {
    // Each call builds a distinct presenter; nothing is cached in this factory.
    return provideInstance(mDataManagerProvider);
  }

  public static GiftBoxPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // The provider is asked once for each presenter, and it alone decides whether that DataManager
    // is shared.
    return new GiftBoxPresenter(mDataManagerProvider.get());
  }

  public static GiftBoxPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new GiftBoxPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Skips the provider for callers that already hold a DataManager.
   */
  public static GiftBoxPresenter newGiftBoxPresenter(DataManager dataManager) {
    return new GiftBoxPresenter(dataManager);
  }
}
