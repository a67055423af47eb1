/*
 * Creates BillDetailsPresenter objects for Dagger. The factory keeps only the DataManager
 * provider. Every get() goes through provideInstance, which fetches a DataManager and constructs a
 * new presenter, so no instance is cached here.
 */
package com.brilalia.crystalmarriage.presenter.fragment.my;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillDetailsPresenter_Factory implements Factory<BillDetailsPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public BillDetailsPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public BillDetailsPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static BillDetailsPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new BillDetailsPresenter(mDataManagerProvider.get());
  }

  public static BillDetailsPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    // Equivalent to calling the constructor, offered as the static entry point.
    return new BillDetailsPresenter_Factory(mDataManagerProvider);
  }

  public static BillDetailsPresenter newBillDetailsPresenter(DataManager dataManager) {
    return new BillDetailsPresenter(dataManager);
  }
}
