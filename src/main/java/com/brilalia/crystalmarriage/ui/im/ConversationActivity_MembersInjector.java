/*
 * Dagger members injector for ConversationActivity. It stores three providers, and injectMembers
 * fetches one value from each and passes it to the shared BaseActivity injection helpers, which
 * set the fragment injector, the presenter and the data manager. It injects no field declared in
 * the activity itself.
 */
package com.brilalia.crystalmarriage.ui.im;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.ryim.ConversationPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ConversationActivity_MembersInjector implements MembersInjector<ConversationActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

    private final Provider<ConversationPresenter> mPresenterProvider;

    private final Provider<DataManager> mDataManagerProvider;

    public ConversationActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider, Provider<ConversationPresenter> mPresenterProvider, Provider<DataManager> mDataManagerProvider) {
        this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
        this.mPresenterProvider = mPresenterProvider;
        this.mDataManagerProvider = mDataManagerProvider;
    }

    /**
     * Static factory around the constructor; the providers are stored but not called until
     * injectMembers.
     */
    public static MembersInjector<ConversationActivity> create(Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider, Provider<ConversationPresenter> mPresenterProvider, Provider<DataManager> mDataManagerProvider) {
        return new ConversationActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider,
                mPresenterProvider,
                mDataManagerProvider);
    }

    @Override
    public void injectMembers(ConversationActivity instance) {
        // Each get() runs once for each injected activity, so each provider's scope decides
        // whether instances are shared.
        BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    }
}
