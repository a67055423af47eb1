/*
 * Injects a SalaryAnchorActivity by taking the fragment injector, the presenter and the data
 * manager from their providers and passing each to the matching BaseActivity setter. The
 * constructor and create only store the providers. Each injectMembers call fetches again, so
 * whether values are shared depends on the providers.
 */
package com.brilalia.crystalmarriage.ui.main;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.main.SalaryAnchorPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SalaryAnchorActivity_MembersInjector implements MembersInjector<SalaryAnchorActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  /**
   * Supplies the presenter. Whether repeated injections share one presenter depends on this
   * provider's scope.
   */
  private final Provider<SalaryAnchorPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public SalaryAnchorActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<SalaryAnchorPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<SalaryAnchorActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<SalaryAnchorPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new SalaryAnchorActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(SalaryAnchorActivity instance) {
    // Fragment injector first, then presenter, then data manager. All three go through the
    // base-class setters, because the fields live in BaseActivity.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
