/*
 * Fills the fields MyGuardianActivity inherits from BaseActivity with values from three Dagger
 * providers. create and the constructor only store the providers, and nothing is fetched until
 * injectMembers runs. That method calls get() on each provider and passes the value to
 * BaseActivity_MembersInjector's static setters.
 */
package com.brilalia.crystalmarriage.ui.my;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.my.MyGuardianPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MyGuardianActivity_MembersInjector implements MembersInjector<MyGuardianActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<MyGuardianPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  /**
   * A null provider is not caught here; it fails later with a NullPointerException when
   * injectMembers calls get() on it.
   */
  public MyGuardianActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<MyGuardianPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<MyGuardianActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<MyGuardianPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new MyGuardianActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(MyGuardianActivity instance) {
    // The order is fragment injector, then presenter, then data manager. Each call fetches fresh
    // from the providers, so whether instances are shared depends on the providers' scope.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
