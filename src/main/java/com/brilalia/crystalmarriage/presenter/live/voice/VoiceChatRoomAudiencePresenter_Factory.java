/*
 * Supplies VoiceChatRoomAudiencePresenter objects to the injection graph. create stores a
 * DataManager provider, and every get() then builds a brand new presenter from that provider.
 * newVoiceChatRoomAudiencePresenter builds one directly from a given DataManager, with no provider
 * involved.
 */
package com.brilalia.crystalmarriage.presenter.live.voice;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoiceChatRoomAudiencePresenter_Factory implements Factory<VoiceChatRoomAudiencePresenter> {
    private final Provider<DataManager> mDataManagerProvider;

    public VoiceChatRoomAudiencePresenter_Factory(Provider<DataManager> mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public VoiceChatRoomAudiencePresenter get() {
        return provideInstance(mDataManagerProvider);
    }

    public static VoiceChatRoomAudiencePresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
        // Calls get() on the provider once per presenter and passes in whatever it returns for
        // that call; no instance is cached in this class.
        return new VoiceChatRoomAudiencePresenter(mDataManagerProvider.get());
    }

    public static VoiceChatRoomAudiencePresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
        return new VoiceChatRoomAudiencePresenter_Factory(mDataManagerProvider);
    }

    public static VoiceChatRoomAudiencePresenter newVoiceChatRoomAudiencePresenter(DataManager dataManager) {
        return new VoiceChatRoomAudiencePresenter(dataManager);
    }
}
