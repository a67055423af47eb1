/*
 * Supplies a PersonalDynamicsActivity with its fragment injector, presenter and data manager. It
 * takes one value from each provider and hands it to the matching setter on
 * BaseActivity_MembersInjector. create and the constructor only store the providers, so nothing is
 * fetched until injectMembers runs. Every injectMembers call invokes get() on all three providers
 * again, so whether the same instances come back is up to those providers.
 */
package com.brilalia.crystalmarriage.ui.my;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.my.PersonalDynamPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PersonalDynamicsActivity_MembersInjector implements MembersInjector<PersonalDynamicsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<PersonalDynamPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public PersonalDynamicsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<PersonalDynamPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<PersonalDynamicsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<PersonalDynamPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new PersonalDynamicsActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(PersonalDynamicsActivity instance) {
    // Sets the values in order: fragment injector, then presenter, then data manager.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
