/*
 * Injects a TikTokListFragment's presenter and data manager. It takes one value from each stored
 * provider and hands it to the base fragment's static injector methods.
 */
package com.brilalia.crystalmarriage.ui.fragment.plaza;

import com.brilalia.crystalmarriage.base.fragment.BaseFragment_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.fragment.plaza.TikTokListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TikTokListFragment_MembersInjector implements MembersInjector<TikTokListFragment> {
    private final Provider<TikTokListPresenter> mPresenterProvider;

    private final Provider<DataManager> mDataManagerProvider;

    public TikTokListFragment_MembersInjector(Provider<TikTokListPresenter> mPresenterProvider, Provider<DataManager> mDataManagerProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mDataManagerProvider = mDataManagerProvider;
    }

    /**
     * A static factory that only wraps the two providers in a new injector.
     */
    public static MembersInjector<TikTokListFragment> create(Provider<TikTokListPresenter> mPresenterProvider, Provider<DataManager> mDataManagerProvider) {
        return new TikTokListFragment_MembersInjector(mPresenterProvider, mDataManagerProvider);
    }

    @Override
    public void injectMembers(TikTokListFragment instance) {
        // Both providers are asked on every call, so whether two fragments share a presenter
        // depends on how those providers scope their values.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    }
}
