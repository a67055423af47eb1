/*
 * Injects a PasswordLoginActivity's base-class members from three Dagger providers: the fragment
 * dispatching injector, a PasswordLoginPresenter and the DataManager. The providers are captured
 * once, and injectMembers queries each one and hands the assignment to
 * BaseActivity_MembersInjector's static helpers.
 */
package com.brilalia.crystalmarriage.ui.login;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.login.PasswordLoginPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PasswordLoginActivity_MembersInjector implements
    MembersInjector<PasswordLoginActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<PasswordLoginPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public PasswordLoginActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<PasswordLoginPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Returns a new injector over the given providers without validating them, so a null provider
   * fails only once injectMembers runs.
   */
  public static MembersInjector<PasswordLoginActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<PasswordLoginPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new PasswordLoginActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(PasswordLoginActivity instance) {
    // The presenter is fetched from its provider on every call, so injecting the same activity
    // again can replace its presenter with another instance if the binding is unscoped.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
