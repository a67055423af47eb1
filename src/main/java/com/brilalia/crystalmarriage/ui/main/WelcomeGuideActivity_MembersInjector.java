/*
 * Injects a WelcomeGuideActivity with a fragment injector, a WelcomeGuidePresenter and a
 * DataManager. The three providers are stored at construction, made through the static create or
 * the constructor. injectMembers draws one value from each and passes it to the matching static
 * setter of BaseActivity_MembersInjector. The target's presenter and data manager fields stay
 * unset until that call, so it has to come before any use of them.
 */
package com.brilalia.crystalmarriage.ui.main;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.main.WelcomeGuidePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WelcomeGuideActivity_MembersInjector implements MembersInjector<WelcomeGuideActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<WelcomeGuidePresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public WelcomeGuideActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<WelcomeGuidePresenter> mPresenterProvider, Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<WelcomeGuideActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<WelcomeGuidePresenter> mPresenterProvider, Provider<DataManager> mDataManagerProvider) {
    return new WelcomeGuideActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(WelcomeGuideActivity instance) {
    // Providers are asked on every call rather than at construction, so the binding behind each
    // one decides whether instances are shared.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
