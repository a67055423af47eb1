/*
 * Supplies a NewBeginShowActivity with its fragment injector, presenter and data manager, taking
 * each from a provider at the moment injectMembers is called. The constructor stores the providers
 * unchanged, and create just wraps the constructor. The presenter type is BeginShowPresenter, the
 * same one BeginShowActivity receives, so both screens are driven by the same kind of presenter.
 */
package com.brilalia.crystalmarriage.ui.dating;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.dating.BeginShowPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NewBeginShowActivity_MembersInjector implements MembersInjector<NewBeginShowActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<BeginShowPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public NewBeginShowActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<BeginShowPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<NewBeginShowActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<BeginShowPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new NewBeginShowActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(NewBeginShowActivity instance) {
    // The fields are declared on the base activity, so assignment goes through the base-activity
    // helpers. If a provider throws from get, the fields after it stay unset.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
