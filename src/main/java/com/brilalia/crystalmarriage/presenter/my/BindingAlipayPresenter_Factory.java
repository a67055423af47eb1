package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/** This class is used to construct and provide instances of {@link BindingAlipayPresenter}. */
public final class BindingAlipayPresenter_Factory implements Factory<BindingAlipayPresenter> {
    /**
     * Kept as a Provider, so the DataManager is resolved when get() runs rather than when the
     * factory is built.
     */
    private final Provider<DataManager> mDataManagerProvider;

    public BindingAlipayPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public BindingAlipayPresenter get() {
        return provideInstance(mDataManagerProvider);
    }

    /**
     * @param dataManagerProvider Provides the {@link DataManager}.
     * @return A new instance of {@link BindingAlipayPresenter}.
     */
    public static BindingAlipayPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
        // Every call yields a new presenter built from the provider's current DataManager.
        return new BindingAlipayPresenter(dataManagerProvider.get());
    }

    /** Creates a factory of {@link BindingAlipayPresenter}. */
    public static BindingAlipayPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
        return new BindingAlipayPresenter_Factory(dataManagerProvider);
    }

    /** @return An instance of {@link BindingAlipayPresenter}. */
    public static BindingAlipayPresenter newBindingAlipayPresenter(DataManager dataManager) {
        // Builds the presenter directly from an existing DataManager, without a Provider.
        return new BindingAlipayPresenter(dataManager);
    }
}
