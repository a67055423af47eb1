/*
 * Supplies DataStatisticsActivity with the fragment injector, presenter and data manager it
 * inherits from BaseActivity. The Dagger providers passed in at construction are kept as final
 * fields and read only when injectMembers runs, which forwards one value from each to the static
 * setters in BaseActivity_MembersInjector.
 */
package com.brilalia.crystalmarriage.ui.my;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.my.DataStatisticsPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DataStatisticsActivity_MembersInjector
    implements MembersInjector<DataStatisticsActivity> {
  /**
   * Typed for androidx Fragment, the same Fragment type that DataStatisticsActivity keeps in its
   * pager list.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<DataStatisticsPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public DataStatisticsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<DataStatisticsPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory with the same argument order as the constructor; it adds no checks of its own.
   */
  public static MembersInjector<DataStatisticsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<DataStatisticsPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new DataStatisticsActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(DataStatisticsActivity instance) {
    // Nothing here checks for null, so a provider that returns null passes that null straight to
    // the setter.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
