/*
 * Supplies PasswordLoginPresenter objects. Each get() pulls a DataManager from the stored provider
 * and wraps it in a new presenter. newPasswordLoginPresenter builds one from a DataManager the
 * caller already has.
 */
package com.brilalia.crystalmarriage.presenter.login;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordLoginPresenter_Factory implements Factory<PasswordLoginPresenter> {
    private final Provider<DataManager> mDataManagerProvider;

    public PasswordLoginPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public PasswordLoginPresenter get() {
        return provideInstance(mDataManagerProvider);
    }

    public static PasswordLoginPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
        // The provider is asked afresh for each presenter, and the result is not cached here.
        return new PasswordLoginPresenter(mDataManagerProvider.get());
    }

    public static PasswordLoginPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
        return new PasswordLoginPresenter_Factory(mDataManagerProvider);
    }

    public static PasswordLoginPresenter newPasswordLoginPresenter(DataManager dataManager) {
        return new PasswordLoginPresenter(dataManager);
    }
}
