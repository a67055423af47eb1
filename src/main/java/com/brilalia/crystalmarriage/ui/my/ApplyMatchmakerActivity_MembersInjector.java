/*
 * Injects an ApplyMatchmakerActivity with its fragment dispatching injector,
 * ApplyMatchmakerPresenter and DataManager. Each value is taken from a Dagger provider held in a
 * final field. Because the receiving fields belong to BaseActivity, injectMembers hands each value
 * to BaseActivity_MembersInjector's static setter methods.
 */
package com.brilalia.crystalmarriage.ui.my;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.my.ApplyMatchmakerPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ApplyMatchmakerActivity_MembersInjector implements MembersInjector<ApplyMatchmakerActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<ApplyMatchmakerPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public ApplyMatchmakerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ApplyMatchmakerPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Convenience factory that takes the constructor's three providers in the same order.
   */
  public static MembersInjector<ApplyMatchmakerActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ApplyMatchmakerPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new ApplyMatchmakerActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(ApplyMatchmakerActivity instance) {
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
