/*
 * Builds VideoCallMainPresenter for Dagger. get takes a DataManager from the provider on each call
 * and so returns a new presenter every time; create wraps a provider in a factory, and
 * newVideoCallMainPresenter builds a presenter directly from a DataManager.
 */
package com.brilalia.crystalmarriage.presenter.live.video;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoCallMainPresenter_Factory implements Factory<VideoCallMainPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public VideoCallMainPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public VideoCallMainPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  /**
   * Shared by get and callers holding only a provider; reads the provider once per presenter
   * built.
   */
  public static VideoCallMainPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new VideoCallMainPresenter(mDataManagerProvider.get());
  }

  public static VideoCallMainPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new VideoCallMainPresenter_Factory(mDataManagerProvider);
  }

  public static VideoCallMainPresenter newVideoCallMainPresenter(DataManager dataManager) {
    return new VideoCallMainPresenter(dataManager);
  }
}
