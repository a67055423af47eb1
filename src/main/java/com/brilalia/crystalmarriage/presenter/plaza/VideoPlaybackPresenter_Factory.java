/*
 * Builds VideoPlaybackPresenter instances for Dagger. get goes through provideInstance, which
 * takes a DataManager from the provider and returns a new presenter each call. create wraps a
 * provider. newVideoPlaybackPresenter skips the provider and uses the DataManager passed in.
 */
package com.brilalia.crystalmarriage.presenter.plaza;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPlaybackPresenter_Factory implements Factory<VideoPlaybackPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public VideoPlaybackPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public VideoPlaybackPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static VideoPlaybackPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // The provider is asked again on every call, so whether a DataManager is shared depends on the
    // provider's scope.
    return new VideoPlaybackPresenter(mDataManagerProvider.get());
  }

  public static VideoPlaybackPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new VideoPlaybackPresenter_Factory(mDataManagerProvider);
  }

  public static VideoPlaybackPresenter newVideoPlaybackPresenter(DataManager mDataManager) {
    return new VideoPlaybackPresenter(mDataManager);
  }
}
