/*
 * Fills the dependency fields that CooperationWinActivity inherits from BaseActivity, using Dagger
 * providers. The three providers are kept from construction, and each injectMembers call asks
 * every provider for a value and hands it to the matching static setter in
 * BaseActivity_MembersInjector.
 */
package com.brilalia.crystalmarriage.ui.my;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.my.CooperationWinPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CooperationWinActivity_MembersInjector
    implements MembersInjector<CooperationWinActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<CooperationWinPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public CooperationWinActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<CooperationWinPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory that only calls the constructor with the same three providers in the same
   * order.
   */
  public static MembersInjector<CooperationWinActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<CooperationWinPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new CooperationWinActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(CooperationWinActivity instance) {
    // Each get() runs at injection time, so whether the activity receives a shared or a fresh
    // presenter and data manager depends on how those providers are bound, not on this class.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
