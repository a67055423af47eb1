package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/** This class is used to construct and provide instances of {@link AlbumPresenter}. */
public final class AlbumPresenter_Factory implements Factory<AlbumPresenter> {
    /**
     * The DataManager is taken from the provider on each get(), not stored once.
     */
    private final Provider<DataManager> mDataManagerProvider;

    public AlbumPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public AlbumPresenter get() {
        return provideInstance(mDataManagerProvider);
    }

    /**
     * @param dataManagerProvider Provides the {@link DataManager}.
     * @return A new instance of {@link AlbumPresenter}.
     */
    public static AlbumPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
        // No caching happens here; each call yields a separate presenter.
        return new AlbumPresenter(dataManagerProvider.get());
    }

    /** Creates a factory of {@link AlbumPresenter}. */
    public static AlbumPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
        return new AlbumPresenter_Factory(dataManagerProvider);
    }

    /** @return An instance of {@link AlbumPresenter}. */
    public static AlbumPresenter newAlbumPresenter(DataManager dataManager) {
        // Builds the presenter from a DataManager the caller already has.
        return new AlbumPresenter(dataManager);
    }
}
