/*
 * Dagger members injector for ApplicationMemberActivity. It keeps three providers and, in
 * injectMembers, takes one instance from each and passes it to the BaseActivity injection helpers,
 * which set the fragment injector, the presenter and the data manager. It sets nothing on the
 * activity itself; the activity's own view fields are filled by view binding.
 */
package com.brilalia.crystalmarriage.ui.im;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.ryim.ApplicationMemberPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ApplicationMemberActivity_MembersInjector implements MembersInjector<ApplicationMemberActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

    private final Provider<ApplicationMemberPresenter> mPresenterProvider;

    private final Provider<DataManager> mDataManagerProvider;

    public ApplicationMemberActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider, Provider<ApplicationMemberPresenter> mPresenterProvider, Provider<DataManager> mDataManagerProvider) {
        this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
        this.mPresenterProvider = mPresenterProvider;
        this.mDataManagerProvider = mDataManagerProvider;
    }

    /**
     * Static factory used instead of calling the constructor; each call builds a new injector over
     * the same providers.
     */
    public static MembersInjector<ApplicationMemberActivity> create(Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider, Provider<ApplicationMemberPresenter> mPresenterProvider, Provider<DataManager> mDataManagerProvider) {
        return new ApplicationMemberActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider,
                mPresenterProvider,
                mDataManagerProvider);
    }

    @Override
    public void injectMembers(ApplicationMemberActivity instance) {
        // Each provider's get() runs once per injection, so the provider's scoping decides whether
        // the activity gets a shared instance or a new one.
        BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    }
}
