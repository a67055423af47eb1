/*
 * Produces VoiceChatRoomMainPresenter objects. The factory holds a DataManager provider, and get()
 * asks it for a DataManager each time it constructs a new presenter. The static
 * newVoiceChatRoomMainPresenter takes an existing DataManager instead.
 */
package com.brilalia.crystalmarriage.presenter.live.voice;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoiceChatRoomMainPresenter_Factory implements Factory<VoiceChatRoomMainPresenter> {
    private final Provider<DataManager> mDataManagerProvider;

    public VoiceChatRoomMainPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public VoiceChatRoomMainPresenter get() {
        return provideInstance(mDataManagerProvider);
    }

    public static VoiceChatRoomMainPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
        return new VoiceChatRoomMainPresenter(mDataManagerProvider.get());
    }

    public static VoiceChatRoomMainPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
        // Only stores the provider; nothing is built until get() is called on the returned
        // factory.
        return new VoiceChatRoomMainPresenter_Factory(mDataManagerProvider);
    }

    public static VoiceChatRoomMainPresenter newVoiceChatRoomMainPresenter(DataManager dataManager) {
        return new VoiceChatRoomMainPresenter(dataManager);
    }
}
