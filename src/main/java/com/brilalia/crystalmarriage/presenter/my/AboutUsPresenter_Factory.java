package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/** This class is used to construct and provide instances of {@link AboutUsPresenter}. */
public final class AboutUsPresenter_Factory implements Factory<AboutUsPresenter> {
    /**
     * The provider is read on each get(), not at construction, so every new presenter takes
     * whatever DataManager it yields at that moment.
     */
    private final Provider<DataManager> mDataManagerProvider;

    public AboutUsPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public AboutUsPresenter get() {
        return provideInstance(mDataManagerProvider);
    }

    /**
     * @param dataManagerProvider Provides the {@link DataManager}.
     * @return A new instance of {@link AboutUsPresenter}.
     */
    public static AboutUsPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
        // Creates a new presenter on every call; nothing here caches or scopes the result.
        return new AboutUsPresenter(dataManagerProvider.get());
    }

    /** Creates a factory of {@link AboutUsPresenter}. */
    public static AboutUsPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
        return new AboutUsPresenter_Factory(dataManagerProvider);
    }

    /** @return An instance of {@link AboutUsPresenter}. */
    public static AboutUsPresenter newAboutUsPresenter(DataManager dataManager) {
        // Bypasses the provider for callers that already hold a DataManager, such as direct
        // construction in tests.
        return new AboutUsPresenter(dataManager);
    }
}
