/*
 * Gives dependency injection a way to build OfficialNewsPresenter through the Factory interface.
 * Each get() routes through provideInstance, which pulls a DataManager from the stored Provider
 * and constructs a new presenter. The static create wraps a provider in a new factory, and
 * newOfficialNewsPresenter accepts a ready DataManager.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfficialNewsPresenter_Factory implements Factory<OfficialNewsPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public OfficialNewsPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public OfficialNewsPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static OfficialNewsPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    return new OfficialNewsPresenter(mDataManagerProvider.get());
  }

  public static OfficialNewsPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new OfficialNewsPresenter_Factory(mDataManagerProvider);
  }

  public static OfficialNewsPresenter newOfficialNewsPresenter(DataManager mDataManager) {
    return new OfficialNewsPresenter(mDataManager);
  }
}
