/*
 * Creates LoginPerfectDataPresenter objects, each holding a DataManager fetched from the stored
 * provider at the moment get() runs. The static newLoginPerfectDataPresenter is for callers that
 * already hold a DataManager.
 */
package com.brilalia.crystalmarriage.presenter.login;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPerfectDataPresenter_Factory implements Factory<LoginPerfectDataPresenter> {
    private final Provider<DataManager> mDataManagerProvider;

    public LoginPerfectDataPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public LoginPerfectDataPresenter get() {
        return provideInstance(mDataManagerProvider);
    }

    public static LoginPerfectDataPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
        // A new presenter is constructed on every call; no instance is kept or reused here.
        return new LoginPerfectDataPresenter(mDataManagerProvider.get());
    }

    public static LoginPerfectDataPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
        return new LoginPerfectDataPresenter_Factory(mDataManagerProvider);
    }

    public static LoginPerfectDataPresenter newLoginPerfectDataPresenter(DataManager dataManager) {
        return new LoginPerfectDataPresenter(dataManager);
    }
}
