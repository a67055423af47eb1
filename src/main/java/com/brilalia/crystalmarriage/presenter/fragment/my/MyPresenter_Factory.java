/*
 * Supplies MyPresenter objects to Dagger. get() runs provideInstance, which obtains a DataManager
 * from the Provider and constructs a new MyPresenter; newMyPresenter does the same from a
 * DataManager already in hand.
 */
package com.brilalia.crystalmarriage.presenter.fragment.my;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPresenter_Factory implements Factory<MyPresenter> {
  /**
   * Looked up on each get() call.
   */
  private final Provider<DataManager> mDataManagerProvider;

  public MyPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MyPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static MyPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new MyPresenter(mDataManagerProvider.get());
  }

  public static MyPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new MyPresenter_Factory(mDataManagerProvider);
  }

  public static MyPresenter newMyPresenter(DataManager dataManager) {
    return new MyPresenter(dataManager);
  }
}
