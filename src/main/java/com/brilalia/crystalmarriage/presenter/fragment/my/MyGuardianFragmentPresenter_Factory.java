/*
 * Supplies MyGuardianFragmentPresenter objects to Dagger. get() calls provideInstance, which takes
 * a DataManager from the Provider and builds a new presenter; the static methods create a factory
 * or a presenter directly.
 */
package com.brilalia.crystalmarriage.presenter.fragment.my;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyGuardianFragmentPresenter_Factory implements Factory<MyGuardianFragmentPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public MyGuardianFragmentPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MyGuardianFragmentPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static MyGuardianFragmentPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // The provider is asked again for every presenter built.
    return new MyGuardianFragmentPresenter(mDataManagerProvider.get());
  }

  public static MyGuardianFragmentPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new MyGuardianFragmentPresenter_Factory(mDataManagerProvider);
  }

  public static MyGuardianFragmentPresenter newMyGuardianFragmentPresenter(DataManager dataManager) {
    return new MyGuardianFragmentPresenter(dataManager);
  }
}
