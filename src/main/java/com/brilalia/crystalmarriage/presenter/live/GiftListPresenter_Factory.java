/*
 * Supplies GiftListPresenter objects through Dagger's Factory interface, from a Provider of
 * DataManager. Each get() call goes through provideInstance, which fetches a DataManager from the
 * provider and builds a fresh presenter, so no instance is cached here. create and
 * newGiftListPresenter are static entry points for a provider or for a ready DataManager.
 */
package com.brilalia.crystalmarriage.presenter.live;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftListPresenter_Factory implements Factory<GiftListPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public GiftListPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public GiftListPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static GiftListPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new GiftListPresenter(mDataManagerProvider.get());
  }

  public static GiftListPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new GiftListPresenter_Factory(mDataManagerProvider);
  }

  public static GiftListPresenter newGiftListPresenter(DataManager dataManager) {
    return new GiftListPresenter(dataManager);
  }
}
