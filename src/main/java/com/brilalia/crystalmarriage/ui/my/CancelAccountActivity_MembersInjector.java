/*
 * Fills the injectable fields that CancelAccountActivity inherits from BaseActivity. The three
 * providers are stored at construction. Each injectMembers call takes a value from every provider
 * and hands it to the matching static setter on BaseActivity_MembersInjector. This class only
 * routes values, and the field logic stays in the base injector.
 */
package com.brilalia.crystalmarriage.ui.my;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.my.CancelAccountPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CancelAccountActivity_MembersInjector implements MembersInjector<CancelAccountActivity> {
  /**
   * Supplies the fragment injector. It is read on each injection and not cached here.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<CancelAccountPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public CancelAccountActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<CancelAccountPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory with the same effect as the constructor, returning the injector typed as
   * MembersInjector.
   */
  public static MembersInjector<CancelAccountActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<CancelAccountPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new CancelAccountActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(CancelAccountActivity instance) {
    // The order is fragment injector, presenter, then data manager. Each get() runs at injection
    // time, so sharing or recreating an instance is up to the provider's scope.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
