/*
 * Fills the injectable fields that BroadcastRecordActivity inherits from BaseActivity. Three
 * providers are captured once, at construction. Each call to injectMembers asks every provider for
 * a value and passes it to the matching static setter on BaseActivity_MembersInjector. All field
 * logic therefore lives in the base injector, and this class only routes values to it.
 */
package com.brilalia.crystalmarriage.ui.my;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.my.BroadcastRecordPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BroadcastRecordActivity_MembersInjector implements MembersInjector<BroadcastRecordActivity> {
  /**
   * Supplies the fragment injector. It is read on every injectMembers call and is not cached here.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<BroadcastRecordPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public BroadcastRecordActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<BroadcastRecordPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory with the same effect as the constructor, returning the injector typed as
   * MembersInjector.
   */
  public static MembersInjector<BroadcastRecordActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<BroadcastRecordPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new BroadcastRecordActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(BroadcastRecordActivity instance) {
    // The order is fragment injector, presenter, then data manager. Each get() runs at injection
    // time, so whether an instance is new or shared depends on the provider's scope.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
