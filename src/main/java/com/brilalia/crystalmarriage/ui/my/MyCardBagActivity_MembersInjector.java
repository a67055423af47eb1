/*
 * Supplies the base-class dependencies of MyCardBagActivity: a fragment dispatching injector, its
 * presenter and the shared data manager. The constructor only stores the three providers.
 * injectMembers reads one value from each provider, in that order, and assigns it through the
 * static setters of BaseActivity_MembersInjector, so the activity has no injected fields of its
 * own.
 */
package com.brilalia.crystalmarriage.ui.my;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.my.MyCardBagPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MyCardBagActivity_MembersInjector implements MembersInjector<MyCardBagActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<MyCardBagPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public MyCardBagActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<MyCardBagPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<MyCardBagActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<MyCardBagPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    // Static factory that forwards to the constructor; the provider order fragment injector,
    // presenter, data manager must be kept.
    return new MyCardBagActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(MyCardBagActivity instance) {
    // Each provider is read once per injected instance when this runs, so it must already be able
    // to produce its value at that point.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
