/*
 * Injects a ParticipationRecordActivity by fetching the fragment injector, the presenter and the
 * data manager from their providers and passing each one to BaseActivity's setters. The
 * constructor and create only store the three providers. Values are fetched freshly on every
 * injectMembers call, in the fixed order shown there.
 */
package com.brilalia.crystalmarriage.ui.main;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.main.ParticipationRecordPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ParticipationRecordActivity_MembersInjector implements MembersInjector<ParticipationRecordActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  /**
   * Queried once per injectMembers call. Whether instances are shared depends on the provider's
   * scope.
   */
  private final Provider<ParticipationRecordPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public ParticipationRecordActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ParticipationRecordPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<ParticipationRecordActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ParticipationRecordPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new ParticipationRecordActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(ParticipationRecordActivity instance) {
    // Goes through BaseActivity's setters because the injected fields belong to the base class. No
    // member specific to ParticipationRecordActivity is injected here.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
