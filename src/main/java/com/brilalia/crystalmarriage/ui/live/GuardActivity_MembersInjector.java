/*
 * Dagger members injector for GuardActivity. Each injectMembers call asks the three providers in
 * turn for a fragment injector, a GuardPresenter and a DataManager. It stores them through the
 * BaseActivity_MembersInjector setters, so the base-class fields are filled before the activity
 * uses mPresenter.
 */
package com.brilalia.crystalmarriage.ui.live;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.live.GuardPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GuardActivity_MembersInjector implements MembersInjector<GuardActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<GuardPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public GuardActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<GuardPresenter> mPresenterProvider, Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory that does the same work as the constructor, taking the same three providers in
   * the same order.
   */
  public static MembersInjector<GuardActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<GuardPresenter> mPresenterProvider, Provider<DataManager> mDataManagerProvider) {
    return new GuardActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  /**
   * Each call asks the providers again, so whether the activity gets a shared or a fresh presenter
   * depends on how the provider is bound.
   */
  @Override
  public void injectMembers(GuardActivity instance) {
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
