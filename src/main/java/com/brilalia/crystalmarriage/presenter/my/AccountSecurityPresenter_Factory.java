package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/** This class is used to construct and provide instances of {@link AccountSecurityPresenter}. */
public final class AccountSecurityPresenter_Factory implements Factory<AccountSecurityPresenter> {
    /**
     * The provider is looked up on each get() call rather than once, so the DataManager is fetched
     * per presenter.
     */
    private final Provider<DataManager> mDataManagerProvider;

    public AccountSecurityPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public AccountSecurityPresenter get() {
        return provideInstance(mDataManagerProvider);
    }

    /**
     * @param dataManagerProvider Provides the {@link DataManager}.
     * @return A new instance of {@link AccountSecurityPresenter}.
     */
    public static AccountSecurityPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
        // Every call returns a fresh presenter; no instance is shared between calls.
        return new AccountSecurityPresenter(dataManagerProvider.get());
    }

    /** Creates a factory of {@link AccountSecurityPresenter}. */
    public static AccountSecurityPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
        return new AccountSecurityPresenter_Factory(dataManagerProvider);
    }

    /** @return An instance of {@link AccountSecurityPresenter}. */
    public static AccountSecurityPresenter newAccountSecurityPresenter(DataManager dataManager) {
        // Use this when a DataManager is already at hand and no Provider is needed.
        return new AccountSecurityPresenter(dataManager);
    }
}
