/*
 * Builds PlayLivePresenter instances for Dagger. On every get call it asks a stored DataManager
 * provider for its value and passes it to the presenter constructor.
 */
package com.brilalia.crystalmarriage.presenter.live.play;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayLivePresenter_Factory implements Factory<PlayLivePresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public PlayLivePresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PlayLivePresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static PlayLivePresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new PlayLivePresenter(mDataManagerProvider.get());
  }

  public static PlayLivePresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    // Only stores the provider; resolution is deferred until get or provideInstance runs.
    return new PlayLivePresenter_Factory(mDataManagerProvider);
  }

  public static PlayLivePresenter newPlayLivePresenter(DataManager dataManager) {
    // Skips the provider and uses the given DataManager as is.
    return new PlayLivePresenter(dataManager);
  }
}
