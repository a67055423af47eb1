/*
 * Dagger factory for MyAttentionPresenter. get calls the static provideInstance, which asks the
 * stored provider for a DataManager and constructs a new presenter each time. create builds the
 * factory around a provider, and newMyAttentionPresenter constructs directly from a DataManager
 * already in hand.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAttentionPresenter_Factory implements Factory<MyAttentionPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public MyAttentionPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MyAttentionPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static MyAttentionPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new MyAttentionPresenter(mDataManagerProvider.get());
  }

  public static MyAttentionPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new MyAttentionPresenter_Factory(mDataManagerProvider);
  }

  public static MyAttentionPresenter newMyAttentionPresenter(DataManager dataManager) {
    return new MyAttentionPresenter(dataManager);
  }
}
