/*
 * Creates SuccessPresenter objects through Dagger's Factory interface, reading a DataManager from
 * the stored Provider each time get() or provideInstance runs; newSuccessPresenter skips the
 * provider and uses the given instance.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuccessPresenter_Factory implements Factory<SuccessPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public SuccessPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public SuccessPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static SuccessPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // The provider is queried here, when the presenter is created, not when the factory is built.
    return new SuccessPresenter(mDataManagerProvider.get());
  }

  public static SuccessPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new SuccessPresenter_Factory(mDataManagerProvider);
  }

  public static SuccessPresenter newSuccessPresenter(DataManager dataManager) {
    return new SuccessPresenter(dataManager);
  }
}
