/*
 * Builds ExaminationPresenter instances from a Provider<DataManager>. get() and provideInstance
 * fetch a DataManager from the provider on each call and construct a fresh presenter, so every
 * call yields a distinct instance. create wraps a provider in a factory, and
 * newExaminationPresenter skips the provider entirely.
 */
package com.brilalia.crystalmarriage.presenter.main;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExaminationPresenter_Factory implements Factory<ExaminationPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ExaminationPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ExaminationPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static ExaminationPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new ExaminationPresenter(mDataManagerProvider.get());
  }

  public static ExaminationPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new ExaminationPresenter_Factory(mDataManagerProvider);
  }

  public static ExaminationPresenter newExaminationPresenter(DataManager mDataManager) {
    return new ExaminationPresenter(mDataManager);
  }
}
