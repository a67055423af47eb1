/*
 * Builds PropCardFragmentPresenter instances for injection from a Provider of DataManager. get
 * goes through provideInstance, so each call asks the provider again and returns a new presenter.
 * create wraps a provider in a factory, and newPropCardFragmentPresenter builds a presenter from a
 * DataManager already in hand.
 */
package com.brilalia.crystalmarriage.presenter.fragment.my;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropCardFragmentPresenter_Factory implements Factory<PropCardFragmentPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public PropCardFragmentPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PropCardFragmentPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static PropCardFragmentPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new PropCardFragmentPresenter(mDataManagerProvider.get());
  }

  public static PropCardFragmentPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new PropCardFragmentPresenter_Factory(mDataManagerProvider);
  }

  public static PropCardFragmentPresenter newPropCardFragmentPresenter(DataManager dataManager) {
    return new PropCardFragmentPresenter(dataManager);
  }
}
