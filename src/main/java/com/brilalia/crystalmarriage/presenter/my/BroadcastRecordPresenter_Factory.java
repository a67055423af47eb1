/*
 * Supplies BroadcastRecordPresenter instances to the injector from a stored DataManager provider.
 * The static helpers either wrap a provider into a factory or build a presenter directly from a
 * DataManager.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BroadcastRecordPresenter_Factory implements Factory<BroadcastRecordPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public BroadcastRecordPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public BroadcastRecordPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static BroadcastRecordPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // The provider is queried on every call, and a fresh presenter is created each time.
    return new BroadcastRecordPresenter(mDataManagerProvider.get());
  }

  public static BroadcastRecordPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new BroadcastRecordPresenter_Factory(mDataManagerProvider);
  }

  public static BroadcastRecordPresenter newBroadcastRecordPresenter(DataManager dataManager) {
    return new BroadcastRecordPresenter(dataManager);
  }
}
