/*
 * Produces PlayLiveAudiencePresenter objects for Dagger's Factory contract. create and the
 * constructor bind a DataManager provider, while newPlayLiveAudiencePresenter builds from a
 * DataManager directly.
 */
package com.brilalia.crystalmarriage.presenter.live.play;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayLiveAudiencePresenter_Factory implements Factory<PlayLiveAudiencePresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public PlayLiveAudiencePresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PlayLiveAudiencePresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static PlayLiveAudiencePresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // Two get calls yield two distinct presenters, because nothing here caches the result. The
    // provider alone decides whether their DataManager is shared.
    return new PlayLiveAudiencePresenter(mDataManagerProvider.get());
  }

  public static PlayLiveAudiencePresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new PlayLiveAudiencePresenter_Factory(mDataManagerProvider);
  }

  public static PlayLiveAudiencePresenter newPlayLiveAudiencePresenter(DataManager dataManager) {
    return new PlayLiveAudiencePresenter(dataManager);
  }
}
