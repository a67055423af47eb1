/*
 * Supplies MyAttentionFragmentPresenter objects to Dagger. get() delegates to provideInstance,
 * which pulls a fresh DataManager from the Provider and constructs a presenter; create and
 * newMyAttentionFragmentPresenter let callers build the factory or a presenter without going
 * through get().
 */
package com.brilalia.crystalmarriage.presenter.fragment.my;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAttentionFragmentPresenter_Factory implements Factory<MyAttentionFragmentPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public MyAttentionFragmentPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MyAttentionFragmentPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static MyAttentionFragmentPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // A new presenter on each call; no instance is reused.
    return new MyAttentionFragmentPresenter(mDataManagerProvider.get());
  }

  public static MyAttentionFragmentPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new MyAttentionFragmentPresenter_Factory(mDataManagerProvider);
  }

  public static MyAttentionFragmentPresenter newMyAttentionFragmentPresenter(DataManager dataManager) {
    return new MyAttentionFragmentPresenter(dataManager);
  }
}
