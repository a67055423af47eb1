package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/** This class is used to construct and provide instances of {@link ApplyMatchmakerPresenter}. */
public final class ApplyMatchmakerPresenter_Factory implements Factory<ApplyMatchmakerPresenter> {
    /**
     * The provider is queried on every get(), so the DataManager is not fixed when the factory is
     * created.
     */
    private final Provider<DataManager> mDataManagerProvider;

    public ApplyMatchmakerPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public ApplyMatchmakerPresenter get() {
        return provideInstance(mDataManagerProvider);
    }

    /**
     * @param dataManagerProvider Provides the {@link DataManager}.
     * @return A new instance of {@link ApplyMatchmakerPresenter}.
     */
    public static ApplyMatchmakerPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
        // Each call gives a distinct presenter instance; nothing here caches it.
        return new ApplyMatchmakerPresenter(dataManagerProvider.get());
    }

    /** Creates a factory of {@link ApplyMatchmakerPresenter}. */
    public static ApplyMatchmakerPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
        return new ApplyMatchmakerPresenter_Factory(dataManagerProvider);
    }

    /** @return An instance of {@link ApplyMatchmakerPresenter}. */
    public static ApplyMatchmakerPresenter newApplyMatchmakerPresenter(DataManager dataManager) {
        // For callers that already hold a DataManager and have no Provider for it.
        return new ApplyMatchmakerPresenter(dataManager);
    }
}
