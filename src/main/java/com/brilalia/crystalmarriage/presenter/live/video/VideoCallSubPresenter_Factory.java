/*
 * Builds VideoCallSubPresenter instances for the injection graph, each one wired to a DataManager
 * taken from the stored provider. get() and the static provideInstance create a fresh presenter on
 * every call. newVideoCallSubPresenter skips the provider and takes a DataManager that is already
 * in hand.
 */
package com.brilalia.crystalmarriage.presenter.live.video;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoCallSubPresenter_Factory implements Factory<VideoCallSubPresenter> {
    private final Provider<DataManager> mDataManagerProvider;

    public VideoCallSubPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public VideoCallSubPresenter get() {
        // Delegates to the static helper, so both the instance path and the static path build
        // presenters the same way.
        return provideInstance(mDataManagerProvider);
    }

    public static VideoCallSubPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
        return new VideoCallSubPresenter(mDataManagerProvider.get());
    }

    public static VideoCallSubPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
        return new VideoCallSubPresenter_Factory(mDataManagerProvider);
    }

    public static VideoCallSubPresenter newVideoCallSubPresenter(DataManager dataManager) {
        return new VideoCallSubPresenter(dataManager);
    }
}
