/*
 * Dagger members injector for MyFragment. It keeps one provider for the presenter and one for
 * DataManager, and injectMembers takes a value from each and assigns it through the static setters
 * of BaseFragment_MembersInjector.
 */
package com.brilalia.crystalmarriage.ui.fragment.my;

import com.brilalia.crystalmarriage.base.fragment.BaseFragment_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.fragment.my.MyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFragment_MembersInjector implements MembersInjector<MyFragment> {

    private final Provider<MyPresenter> mPresenterProvider;
    private final Provider<DataManager> mDataManagerProvider;

    public MyFragment_MembersInjector(Provider<MyPresenter> mPresenterProvider,
                                      Provider<DataManager> mDataManagerProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mDataManagerProvider = mDataManagerProvider;
    }

    public static MembersInjector<MyFragment> create(Provider<MyPresenter> mPresenterProvider,
                                                     Provider<DataManager> mDataManagerProvider) {
        // Static factory that wraps the same two providers.
        return new MyFragment_MembersInjector(mPresenterProvider, mDataManagerProvider);
    }

    @Override
    public void injectMembers(MyFragment instance) {
        // get() is called on each injection, so whether the instances are shared depends on each
        // provider's binding. The presenter is set before DataManager.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    }
}
