/*
 * Creates DearLiveAudiencePresenter objects for Dagger. create stores a DataManager provider, and
 * each get call resolves that provider and constructs a fresh presenter with the result.
 */
package com.brilalia.crystalmarriage.presenter.live.dear;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DearLiveAudiencePresenter_Factory implements Factory<DearLiveAudiencePresenter> {
  /**
   * Assigned once in the constructor and only read afterwards.
   */
  private final Provider<DataManager> mDataManagerProvider;

  public DearLiveAudiencePresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public DearLiveAudiencePresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static DearLiveAudiencePresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new DearLiveAudiencePresenter(mDataManagerProvider.get());
  }

  public static DearLiveAudiencePresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new DearLiveAudiencePresenter_Factory(mDataManagerProvider);
  }

  /**
   * Bypasses the provider entirely, so a caller that already holds a DataManager can build the
   * presenter without a factory instance.
   */
  public static DearLiveAudiencePresenter newDearLiveAudiencePresenter(DataManager dataManager) {
    return new DearLiveAudiencePresenter(dataManager);
  }
}
