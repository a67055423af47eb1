/*
 * Dagger factory for MyCardBagPresenter. get delegates to the static provideInstance, which reads
 * a DataManager from the provider and builds a new presenter on every call. create wraps a
 * provider, and newMyCardBagPresenter builds straight from a given DataManager.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCardBagPresenter_Factory implements Factory<MyCardBagPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public MyCardBagPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MyCardBagPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static MyCardBagPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new MyCardBagPresenter(mDataManagerProvider.get());
  }

  public static MyCardBagPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new MyCardBagPresenter_Factory(mDataManagerProvider);
  }

  public static MyCardBagPresenter newMyCardBagPresenter(DataManager dataManager) {
    return new MyCardBagPresenter(dataManager);
  }
}
