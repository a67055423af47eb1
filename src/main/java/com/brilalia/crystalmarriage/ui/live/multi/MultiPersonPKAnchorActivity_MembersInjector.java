/*
 * Fills in a MultiPersonPKAnchorActivity's dependencies for Dagger. The constructor stores three
 * providers. Each injectMembers call takes one value from each provider and passes it to the
 * static setters of BaseActivity_MembersInjector, so the fields it fills are the ones the base
 * activity declares.
 */
package com.brilalia.crystalmarriage.ui.live.multi;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.live.multi.MultiPersonPKAnchorPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MultiPersonPKAnchorActivity_MembersInjector implements MembersInjector<MultiPersonPKAnchorActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<MultiPersonPKAnchorPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public MultiPersonPKAnchorActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<MultiPersonPKAnchorPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory that matches the constructor; it only keeps the providers and calls none of
   * them, so nothing is built until injectMembers runs.
   */
  public static MembersInjector<MultiPersonPKAnchorActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<MultiPersonPKAnchorPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new MultiPersonPKAnchorActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider,
        mPresenterProvider,
        mDataManagerProvider);
  }

  @Override
  public void injectMembers(MultiPersonPKAnchorActivity instance) {
    // Each get runs at injection time, so whether an activity gets its own instance or a shared
    // one depends on how each provider is bound. The fragment injector is set first, then the
    // presenter, then the data manager.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
