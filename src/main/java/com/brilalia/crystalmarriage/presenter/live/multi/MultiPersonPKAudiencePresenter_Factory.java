/*
 * Creates MultiPersonPKAudiencePresenter instances for Dagger. Each time get is called, it
 * resolves a DataManager from the stored provider and hands it to the presenter constructor.
 */
package com.brilalia.crystalmarriage.presenter.live.multi;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultiPersonPKAudiencePresenter_Factory implements Factory<MultiPersonPKAudiencePresenter> {
  /**
   * Set once in the constructor and only read afterwards, so one factory can serve many get calls.
   */
  private final Provider<DataManager> mDataManagerProvider;

  public MultiPersonPKAudiencePresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MultiPersonPKAudiencePresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static MultiPersonPKAudiencePresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new MultiPersonPKAudiencePresenter(mDataManagerProvider.get());
  }

  public static MultiPersonPKAudiencePresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new MultiPersonPKAudiencePresenter_Factory(mDataManagerProvider);
  }

  public static MultiPersonPKAudiencePresenter newMultiPersonPKAudiencePresenter(DataManager dataManager) {
    // Builds the presenter from a DataManager supplied directly, with no provider lookup.
    return new MultiPersonPKAudiencePresenter(dataManager);
  }
}
