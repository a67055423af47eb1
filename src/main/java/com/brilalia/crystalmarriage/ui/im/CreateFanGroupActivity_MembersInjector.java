/*
 * Fills a CreateFanGroupActivity with the fragment injector, presenter and data manager that it
 * inherits from BaseActivity. The providers are fixed when the injector is constructed, either
 * directly or through create. Each injectMembers call takes one value from each provider and
 * assigns it through BaseActivity_MembersInjector's static setters.
 */
package com.brilalia.crystalmarriage.ui.im;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.ryim.CreateFanGroupPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CreateFanGroupActivity_MembersInjector implements MembersInjector<CreateFanGroupActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<CreateFanGroupPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public CreateFanGroupActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<CreateFanGroupPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<CreateFanGroupActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<CreateFanGroupPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new CreateFanGroupActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(CreateFanGroupActivity instance) {
    // Each get() runs at injection time, so whether the activity receives a shared or a fresh
    // object depends on how that Provider is bound; the presenter assigned here is the one the
    // activity's click handlers and callbacks use.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
