/*
 * Hands a BeginShowActivity its fragment injector, presenter and data manager by taking one object
 * from each of three providers and passing it to the base-activity injection helpers. create and
 * the constructor only store the providers. Nothing is fetched until injectMembers runs, so each
 * injectMembers call asks every provider again and uses whatever it returns at that moment.
 */
package com.brilalia.crystalmarriage.ui.dating;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.dating.BeginShowPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BeginShowActivity_MembersInjector implements MembersInjector<BeginShowActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<BeginShowPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public BeginShowActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<BeginShowPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<BeginShowActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<BeginShowPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new BeginShowActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(BeginShowActivity instance) {
    // The three fields belong to the base activity, so they are set through
    // BaseActivity_MembersInjector rather than here. The order is fragment injector, then
    // presenter, then data manager; a provider that throws from get leaves the later fields unset.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
