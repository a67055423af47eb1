package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/** This class is used to construct and provide instances of {@link ApplyAgentPresenter}. */
public final class ApplyAgentPresenter_Factory implements Factory<ApplyAgentPresenter> {
    /**
     * Stored as a Provider so the DataManager is read when get() runs, not when the factory is
     * created.
     */
    private final Provider<DataManager> mDataManagerProvider;

    public ApplyAgentPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public ApplyAgentPresenter get() {
        return provideInstance(mDataManagerProvider);
    }

    /**
     * @param dataManagerProvider Provides the {@link DataManager}.
     * @return A new instance of {@link ApplyAgentPresenter}.
     */
    public static ApplyAgentPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
        // Returns a new presenter each time, built from the provider's DataManager at that moment.
        return new ApplyAgentPresenter(dataManagerProvider.get());
    }

    /** Creates a factory of {@link ApplyAgentPresenter}. */
    public static ApplyAgentPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
        return new ApplyAgentPresenter_Factory(dataManagerProvider);
    }

    /** @return An instance of {@link ApplyAgentPresenter}. */
    public static ApplyAgentPresenter newApplyAgentPresenter(DataManager dataManager) {
        // Builds the presenter directly from a supplied DataManager, with no Provider involved.
        return new ApplyAgentPresenter(dataManager);
    }
}
