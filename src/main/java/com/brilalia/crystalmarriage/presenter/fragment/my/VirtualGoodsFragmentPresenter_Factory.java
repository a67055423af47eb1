/*
 * Produces VirtualGoodsFragmentPresenter for injection from a Provider of DataManager. get routes
 * through provideInstance, so each call fetches a DataManager and constructs a new presenter.
 * create wraps a provider in a factory, and newVirtualGoodsFragmentPresenter builds one from a
 * DataManager the caller already has.
 */
package com.brilalia.crystalmarriage.presenter.fragment.my;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VirtualGoodsFragmentPresenter_Factory
    implements Factory<VirtualGoodsFragmentPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public VirtualGoodsFragmentPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public VirtualGoodsFragmentPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static VirtualGoodsFragmentPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    return new VirtualGoodsFragmentPresenter(mDataManagerProvider.get());
  }

  public static VirtualGoodsFragmentPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new VirtualGoodsFragmentPresenter_Factory(mDataManagerProvider);
  }

  public static VirtualGoodsFragmentPresenter newVirtualGoodsFragmentPresenter(
      DataManager dataManager) {
    return new VirtualGoodsFragmentPresenter(dataManager);
  }
}
