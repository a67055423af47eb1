/*
 * Supplies TaskCenterPresenter through Dagger's Factory interface: create stores a Provider of
 * DataManager, and get() delegates to the static provideInstance, which takes one DataManager from
 * that provider and constructs a new presenter.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskCenterPresenter_Factory implements Factory<TaskCenterPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public TaskCenterPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public TaskCenterPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static TaskCenterPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    return new TaskCenterPresenter(mDataManagerProvider.get());
  }

  public static TaskCenterPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new TaskCenterPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Builds the presenter from a DataManager already in hand, without any Provider.
   */
  public static TaskCenterPresenter newTaskCenterPresenter(DataManager dataManager) {
    return new TaskCenterPresenter(dataManager);
  }
}
