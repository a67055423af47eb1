/*
 * Fills the fields ConfirmExchangeActivity inherits from BaseActivity (a fragment injector, its
 * presenter and a DataManager) from three providers. create is a static factory equivalent to the
 * constructor. Each injectMembers call asks every provider for an instance and passes it to the
 * matching static setter in BaseActivity_MembersInjector. Whether instances are shared between
 * activities therefore depends on the providers.
 */
package com.brilalia.crystalmarriage.ui.my;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.my.ConfirmExchangePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than instances, so each injection obtains its values at call time.
 */
public final class ConfirmExchangeActivity_MembersInjector implements MembersInjector<ConfirmExchangeActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<ConfirmExchangePresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public ConfirmExchangeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ConfirmExchangePresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<ConfirmExchangeActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ConfirmExchangePresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new ConfirmExchangeActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(ConfirmExchangeActivity instance) {
    // The three setters are independent, and each provider's get runs once per injected activity.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
