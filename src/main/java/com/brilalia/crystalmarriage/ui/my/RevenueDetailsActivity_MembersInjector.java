/*
 * Injects a RevenueDetailsActivity with the fragment injector, presenter and data manager that its
 * base activity declares. The providers are captured once by the constructor or create.
 * injectMembers then calls get on each and forwards the results, in a fixed order, to the static
 * setters of BaseActivity_MembersInjector.
 */
package com.brilalia.crystalmarriage.ui.my;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.my.RevenueDetailsPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RevenueDetailsActivity_MembersInjector implements MembersInjector<RevenueDetailsActivity> {
  /**
   * Provider of the fragment injector kept by the base activity; it is needed here because this
   * activity hosts child fragments.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<RevenueDetailsPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public RevenueDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<RevenueDetailsPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Same as calling the constructor; no members are injected until injectMembers runs.
   */
  public static MembersInjector<RevenueDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<RevenueDetailsPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new RevenueDetailsActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(RevenueDetailsActivity instance) {
    // get is called once per injection, and any reuse of instances depends on how the providers
    // are scoped.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
