/*
 * Dagger members injector for ChatSquareActivity. It keeps providers for the fragment injector,
 * the presenter and the data manager, and injectMembers takes one instance from each and passes it
 * to the BaseActivity injection helpers. It sets no field declared in the activity itself.
 */
package com.brilalia.crystalmarriage.ui.im;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.ryim.ChatSquarePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ChatSquareActivity_MembersInjector implements MembersInjector<ChatSquareActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

    private final Provider<ChatSquarePresenter> mPresenterProvider;

    private final Provider<DataManager> mDataManagerProvider;

    public ChatSquareActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider, Provider<ChatSquarePresenter> mPresenterProvider, Provider<DataManager> mDataManagerProvider) {
        this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
        this.mPresenterProvider = mPresenterProvider;
        this.mDataManagerProvider = mDataManagerProvider;
    }

    /**
     * Static factory that wraps the given providers in a new injector; nothing is fetched from
     * them until injectMembers runs.
     */
    public static MembersInjector<ChatSquareActivity> create(Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider, Provider<ChatSquarePresenter> mPresenterProvider, Provider<DataManager> mDataManagerProvider) {
        return new ChatSquareActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider,
                mPresenterProvider,
                mDataManagerProvider);
    }

    @Override
    public void injectMembers(ChatSquareActivity instance) {
        // Each get() runs once per injection, so whether the activity receives a shared instance
        // or a new one depends on how each provider is scoped.
        BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    }
}
