/*
 * Provides LoginPresenter objects to the injection graph. get() builds a new presenter from
 * whatever the stored DataManager provider returns, and newLoginPresenter does the same from a
 * given DataManager.
 */
package com.brilalia.crystalmarriage.presenter.login;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
    private final Provider<DataManager> mDataManagerProvider;

    public LoginPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public LoginPresenter get() {
        return provideInstance(mDataManagerProvider);
    }

    public static LoginPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
        return new LoginPresenter(mDataManagerProvider.get());
    }

    public static LoginPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
        // Only wraps the provider; no presenter exists until get() is called.
        return new LoginPresenter_Factory(mDataManagerProvider);
    }

    public static LoginPresenter newLoginPresenter(DataManager dataManager) {
        return new LoginPresenter(dataManager);
    }
}
