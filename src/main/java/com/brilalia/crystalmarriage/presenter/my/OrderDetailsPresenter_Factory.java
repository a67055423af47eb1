package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces OrderDetailsPresenter instances for dependency injection through the Factory interface.
 * Its get() calls provideInstance, which asks the held Provider for a DataManager every time, so
 * no presenter is reused across calls. Static create returns a new factory for a provider, and
 * newOrderDetailsPresenter builds one presenter from a given DataManager.
 */
public final class OrderDetailsPresenter_Factory implements Factory<OrderDetailsPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public OrderDetailsPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public OrderDetailsPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static OrderDetailsPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    return new OrderDetailsPresenter(mDataManagerProvider.get());
  }

  public static OrderDetailsPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new OrderDetailsPresenter_Factory(mDataManagerProvider);
  }

  public static OrderDetailsPresenter newOrderDetailsPresenter(DataManager mDataManager) {
    return new OrderDetailsPresenter(mDataManager);
  }
}
