/*
 * Supplies the three fields that LiveEditUserActivity inherits from BaseActivity: the fragment
 * injector, the LiveEditUserPresenter and the DataManager. It keeps one provider for each and, in
 * injectMembers, takes a value from each and passes it to the BaseActivity injection helpers.
 */
package com.brilalia.crystalmarriage.ui.my;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.my.LiveEditUserPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LiveEditUserActivity_MembersInjector implements MembersInjector<LiveEditUserActivity> {
  /**
   * Providers are only kept here; no value is requested until injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<LiveEditUserPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public LiveEditUserActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<LiveEditUserPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Factory that only wraps the three providers in a new injector.
   */
  public static MembersInjector<LiveEditUserActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<LiveEditUserPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new LiveEditUserActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider,
        mPresenterProvider,
        mDataManagerProvider);
  }

  @Override
  public void injectMembers(LiveEditUserActivity instance) {
    // Fields are set in the order fragment injector, presenter, DataManager, with one provider
    // call for each on every injection.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
