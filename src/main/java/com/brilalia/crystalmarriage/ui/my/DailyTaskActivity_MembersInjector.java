/*
 * Injects the three BaseActivity dependencies into DailyTaskActivity through Dagger providers held
 * since construction. Each injectMembers call pulls one value per provider and passes it to the
 * matching static setter in BaseActivity_MembersInjector, in the order fragment injector,
 * presenter, data manager.
 */
package com.brilalia.crystalmarriage.ui.my;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.my.DailyTaskPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DailyTaskActivity_MembersInjector implements MembersInjector<DailyTaskActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<DailyTaskPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public DailyTaskActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<DailyTaskPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Returns a new injector typed as MembersInjector, with the providers passed through unchanged.
   */
  public static MembersInjector<DailyTaskActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<DailyTaskPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new DailyTaskActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(DailyTaskActivity instance) {
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
    // Provider lookups happen on every call, so injecting the same activity twice fetches values
    // from each provider again, subject to how those providers are scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
