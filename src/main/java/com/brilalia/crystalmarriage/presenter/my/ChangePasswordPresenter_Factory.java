/*
 * Supplies ChangePasswordPresenter instances to the injector from a stored DataManager provider.
 * The static helpers either wrap a provider into a factory or construct a presenter from a
 * DataManager directly.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordPresenter_Factory implements Factory<ChangePasswordPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ChangePasswordPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ChangePasswordPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static ChangePasswordPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // The provider is asked on every call, and each call yields a separate presenter.
    return new ChangePasswordPresenter(mDataManagerProvider.get());
  }

  public static ChangePasswordPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new ChangePasswordPresenter_Factory(mDataManagerProvider);
  }

  public static ChangePasswordPresenter newChangePasswordPresenter(DataManager dataManager) {
    return new ChangePasswordPresenter(dataManager);
  }
}
