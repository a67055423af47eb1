/*
 * Dagger factory that builds ParticipationRecordPresenter from a DataManager provider. get()
 * delegates to provideInstance, which constructs a new presenter on each call. create wraps a
 * provider, and newParticipationRecordPresenter builds one straight from a DataManager.
 */
package com.brilalia.crystalmarriage.presenter.main;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParticipationRecordPresenter_Factory
    implements Factory<ParticipationRecordPresenter> {
  /**
   * Read on every get(), never cached by this factory.
   */
  private final Provider<DataManager> mDataManagerProvider;

  public ParticipationRecordPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ParticipationRecordPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static ParticipationRecordPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    // The provider is asked for its DataManager once per presenter built.
    return new ParticipationRecordPresenter(mDataManagerProvider.get());
  }

  public static ParticipationRecordPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new ParticipationRecordPresenter_Factory(mDataManagerProvider);
  }

  public static ParticipationRecordPresenter newParticipationRecordPresenter(
      DataManager dataManager) {
    return new ParticipationRecordPresenter(dataManager);
  }
}
