/*
 * Injects the three fields MyFriendActivity inherits from BaseActivity: fragment dispatching
 * injector, presenter and data manager. Providers are kept from construction. injectMembers pulls
 * one value from each and hands it to the matching static method of BaseActivity_MembersInjector,
 * so the activity itself declares nothing to inject.
 */
package com.brilalia.crystalmarriage.ui.my;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.my.MyFriendPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MyFriendActivity_MembersInjector implements MembersInjector<MyFriendActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<MyFriendPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public MyFriendActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<MyFriendPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<MyFriendActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<MyFriendPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    // Static entry point that builds the injector from the three providers; their order must match
    // the constructor.
    return new MyFriendActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(MyFriendActivity instance) {
    // Provider values are requested during injection, not earlier, so each activity instance gets
    // whatever its provider returns at that moment.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
