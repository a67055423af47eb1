/*
 * Fills the three fields StartTimeStatisticsActivity inherits from BaseActivity. The three
 * providers are held from construction. Each injectMembers call asks every provider for a value
 * and hands it to the matching BaseActivity_MembersInjector setter: the fragment dispatching
 * injector, the presenter and the data manager.
 */
package com.brilalia.crystalmarriage.ui.my;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.my.StartTimeStatisticsPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class StartTimeStatisticsActivity_MembersInjector implements MembersInjector<StartTimeStatisticsActivity> {
  /**
   * Providers are stored rather than values, so each injection asks again and gets whatever each
   * provider's binding returns.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<StartTimeStatisticsPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public StartTimeStatisticsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<StartTimeStatisticsPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<StartTimeStatisticsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<StartTimeStatisticsPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new StartTimeStatisticsActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(StartTimeStatisticsActivity instance) {
    // Each provider is queried exactly once per call, in the order fragment injector, presenter,
    // data manager.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
