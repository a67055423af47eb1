/*
 * Fills the BaseActivity fields of a MyMarriageSeekingActivity (fragment injector, presenter and
 * data manager) from Dagger providers. The constructor and create only keep the providers.
 * injectMembers fetches each value with get() and passes it to BaseActivity_MembersInjector's
 * static setters, so every injection draws fresh from the providers.
 */
package com.brilalia.crystalmarriage.ui.my;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.my.MyMarriageSeekingPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MyMarriageSeekingActivity_MembersInjector implements MembersInjector<MyMarriageSeekingActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<MyMarriageSeekingPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  /**
   * The providers are stored unchecked; a null one surfaces only as a NullPointerException when
   * injectMembers calls get().
   */
  public MyMarriageSeekingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<MyMarriageSeekingPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<MyMarriageSeekingActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<MyMarriageSeekingPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new MyMarriageSeekingActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(MyMarriageSeekingActivity instance) {
    // The fragment injector is set before the presenter and the data manager; the provider's scope
    // decides whether repeated injections share one presenter.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
