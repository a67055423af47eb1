/*
 * Fills the three BaseActivity fields of a RealNameAuthenticationActivity from Dagger Providers:
 * the fragment injector, the presenter and the DataManager. The constructor and create only hold
 * the providers. Nothing is fetched until injectMembers runs, which then calls get() on each
 * provider, so each injection receives whatever instance that provider's scope yields. The field
 * writes are delegated to the static helpers of BaseActivity_MembersInjector.
 */
package com.brilalia.crystalmarriage.ui.my;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.my.RealNameAuthenticationPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RealNameAuthenticationActivity_MembersInjector implements MembersInjector<RealNameAuthenticationActivity> {
  /**
   * Supplies the injector that BaseActivity receives for its fragments.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<RealNameAuthenticationPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public RealNameAuthenticationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<RealNameAuthenticationPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory that only forwards to the constructor; it adds no caching or checks.
   */
  public static MembersInjector<RealNameAuthenticationActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<RealNameAuthenticationPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new RealNameAuthenticationActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(RealNameAuthenticationActivity instance) {
    // The calls run in order: fragment injector, then presenter, then data manager. Each get()
    // runs at this moment, not when the injector was created.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
