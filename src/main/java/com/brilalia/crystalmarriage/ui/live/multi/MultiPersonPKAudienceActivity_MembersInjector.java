/*
 * Fills in a MultiPersonPKAudienceActivity's dependencies for Dagger. The constructor keeps three
 * providers. injectMembers reads one value from each and passes it to
 * BaseActivity_MembersInjector's static setters, so the fields it fills are the base activity's,
 * here supplied with the audience presenter.
 */
package com.brilalia.crystalmarriage.ui.live.multi;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.live.multi.MultiPersonPKAudiencePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MultiPersonPKAudienceActivity_MembersInjector implements MembersInjector<MultiPersonPKAudienceActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<MultiPersonPKAudiencePresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public MultiPersonPKAudienceActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<MultiPersonPKAudiencePresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Returns a new injector on each call; the providers are only stored, and none is queried until
   * injectMembers runs.
   */
  public static MembersInjector<MultiPersonPKAudienceActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<MultiPersonPKAudiencePresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new MultiPersonPKAudienceActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider,
        mPresenterProvider,
        mDataManagerProvider);
  }

  @Override
  public void injectMembers(MultiPersonPKAudienceActivity instance) {
    // get is called on every injection, so a provider bound without a scope gives each activity
    // instance its own object. Values are set in this order: fragment injector, presenter, then
    // data manager.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
