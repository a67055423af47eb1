/*
 * Supplies an ApplyAgentActivity with its dependencies from three Dagger providers: the fragment
 * dispatching injector, an ApplyAgentPresenter and the DataManager. The target fields are declared
 * on BaseActivity, so each assignment goes through BaseActivity_MembersInjector's static helpers.
 */
package com.brilalia.crystalmarriage.ui.my;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.my.ApplyAgentPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ApplyAgentActivity_MembersInjector implements MembersInjector<ApplyAgentActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<ApplyAgentPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public ApplyAgentActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ApplyAgentPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Factory with the same arguments in the same order as the constructor, returned as the
   * MembersInjector interface.
   */
  public static MembersInjector<ApplyAgentActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ApplyAgentPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new ApplyAgentActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(ApplyAgentActivity instance) {
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
