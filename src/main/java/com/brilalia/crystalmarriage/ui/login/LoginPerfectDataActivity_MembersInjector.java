/*
 * Supplies a LoginPerfectDataActivity with its fragment injector, presenter and data manager from
 * Dagger providers. The three providers are fixed at construction, either directly or through
 * create. Each injectMembers call reads one value from each provider and passes it to the static
 * setters of BaseActivity_MembersInjector, so the fields it fills are declared on the base
 * activity.
 */
package com.brilalia.crystalmarriage.ui.login;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.login.LoginPerfectDataPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LoginPerfectDataActivity_MembersInjector implements
    MembersInjector<LoginPerfectDataActivity> {
  /**
   * Providers are final and kept for the injector's lifetime, and they are asked for values only
   * inside injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<LoginPerfectDataPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public LoginPerfectDataActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<LoginPerfectDataPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor that does no null checks, so a null provider
   * surfaces as a NullPointerException only when injectMembers calls get.
   */
  public static MembersInjector<LoginPerfectDataActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<LoginPerfectDataPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new LoginPerfectDataActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(LoginPerfectDataActivity instance) {
    // get runs once per provider on every call, so whether two activities share an instance
    // depends on how each binding is scoped.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
