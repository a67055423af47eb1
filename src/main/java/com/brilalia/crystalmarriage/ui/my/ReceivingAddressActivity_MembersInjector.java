/*
 * Injects a ReceivingAddressActivity by writing three fields it inherits from BaseActivity: a
 * DispatchingAndroidInjector for fragments, a ReceivingAddressPresenter and a DataManager. The
 * providers are stored at construction and are not called until injectMembers. Each call to
 * injectMembers draws new values through get(), in the same fixed order, and hands them to
 * BaseActivity_MembersInjector's static setters.
 */
package com.brilalia.crystalmarriage.ui.my;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.my.ReceivingAddressPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ReceivingAddressActivity_MembersInjector implements MembersInjector<ReceivingAddressActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  /**
   * Yields the presenter that the activity reaches as mPresenter for list, default and remove
   * calls.
   */
  private final Provider<ReceivingAddressPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public ReceivingAddressActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ReceivingAddressPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Thin factory with the same argument order as the constructor.
   */
  public static MembersInjector<ReceivingAddressActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ReceivingAddressPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new ReceivingAddressActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(ReceivingAddressActivity instance) {
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
