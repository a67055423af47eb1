/*
 * Dagger factory for MyMarriageSeekingPresenter. get calls the static provideInstance, which takes
 * a DataManager from the stored provider and passes it to the injected constructor, so each get
 * returns a new presenter. create wraps a provider in a factory, and newMyMarriageSeekingPresenter
 * constructs from a DataManager directly.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyMarriageSeekingPresenter_Factory implements Factory<MyMarriageSeekingPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public MyMarriageSeekingPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MyMarriageSeekingPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static MyMarriageSeekingPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new MyMarriageSeekingPresenter(mDataManagerProvider.get());
  }

  public static MyMarriageSeekingPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new MyMarriageSeekingPresenter_Factory(mDataManagerProvider);
  }

  public static MyMarriageSeekingPresenter newMyMarriageSeekingPresenter(DataManager dataManager) {
    return new MyMarriageSeekingPresenter(dataManager);
  }
}
