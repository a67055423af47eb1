/*
 * Fills the injected fields of a FanGroupActivity from three Dagger providers. The static create
 * factory only wraps the constructor, and injectMembers hands each value to
 * BaseActivity_MembersInjector's static setters, so the fields set are the ones the base activity
 * declares. Each injectMembers call asks every provider for a value once.
 */
package com.brilalia.crystalmarriage.ui.im;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.ryim.FanGroupPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FanGroupActivity_MembersInjector implements MembersInjector<FanGroupActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<FanGroupPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public FanGroupActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<FanGroupPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Factory that only forwards the three providers to the constructor.
   */
  public static MembersInjector<FanGroupActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<FanGroupPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new FanGroupActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(FanGroupActivity instance) {
    // Runs in a fixed order: fragment injector, then presenter, then data manager, each via one
    // get() call.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
