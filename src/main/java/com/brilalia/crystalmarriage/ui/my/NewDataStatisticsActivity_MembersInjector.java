/*
 * Fills a NewDataStatisticsActivity with its fragment injector, presenter and data manager by
 * passing each value to the base activity's static injection methods. Each provider is asked again
 * on every injectMembers call, so whether activities share an instance depends on that provider.
 */
package com.brilalia.crystalmarriage.ui.my;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.my.NewDataStatisticsPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NewDataStatisticsActivity_MembersInjector
    implements MembersInjector<NewDataStatisticsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> 
      mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<NewDataStatisticsPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public NewDataStatisticsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<NewDataStatisticsPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<NewDataStatisticsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<NewDataStatisticsPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new NewDataStatisticsActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(NewDataStatisticsActivity instance) {
    // The three values are injected in the order fragment injector, presenter, data manager. Each
    // provider's get() is called exactly once per injected activity.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
