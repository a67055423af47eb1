package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/** This class is used to construct and provide instances of {@link AddAddressPresenter}. */
public final class AddAddressPresenter_Factory implements Factory<AddAddressPresenter> {
    /**
     * Held as a Provider so the DataManager is resolved when get() runs, not when the factory is
     * built.
     */
    private final Provider<DataManager> mDataManagerProvider;

    public AddAddressPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public AddAddressPresenter get() {
        return provideInstance(mDataManagerProvider);
    }

    /**
     * @param dataManagerProvider Provides the {@link DataManager}.
     * @return A new instance of {@link AddAddressPresenter}.
     */
    public static AddAddressPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
        // A new presenter comes back on each call, built from the provider's current DataManager.
        return new AddAddressPresenter(dataManagerProvider.get());
    }

    /** Creates a factory of {@link AddAddressPresenter}. */
    public static AddAddressPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
        return new AddAddressPresenter_Factory(dataManagerProvider);
    }

    /** @return An instance of {@link AddAddressPresenter}. */
    public static AddAddressPresenter newAddAddressPresenter(DataManager dataManager) {
        // Builds the presenter straight from a given DataManager, without going through a
        // Provider.
        return new AddAddressPresenter(dataManager);
    }
}
