package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/** This class is used to construct and provide instances of {@link AnswersPresenter}. */
public final class AnswersPresenter_Factory implements Factory<AnswersPresenter> {
    /**
     * Resolved lazily on every get() call, so each presenter gets the DataManager the provider
     * returns at that time.
     */
    private final Provider<DataManager> mDataManagerProvider;

    public AnswersPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public AnswersPresenter get() {
        return provideInstance(mDataManagerProvider);
    }

    /**
     * @param dataManagerProvider Provides the {@link DataManager}.
     * @return A new instance of {@link AnswersPresenter}.
     */
    public static AnswersPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
        // Every call constructs a new presenter; nothing here reuses earlier instances.
        return new AnswersPresenter(dataManagerProvider.get());
    }

    /** Creates a factory of {@link AnswersPresenter}. */
    public static AnswersPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
        return new AnswersPresenter_Factory(dataManagerProvider);
    }

    /** @return An instance of {@link AnswersPresenter}. */
    public static AnswersPresenter newAnswersPresenter(DataManager dataManager) {
        // Lets a caller with a DataManager already in hand skip the Provider.
        return new AnswersPresenter(dataManager);
    }
}
