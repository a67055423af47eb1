/*
 * Fills the three fields that an OfficialNewsActivity inherits from BaseActivity: its fragment
 * injector, its presenter and its data manager. The three providers are stored at construction.
 * Each call to injectMembers asks every provider for a value and passes it to the matching static
 * helper on BaseActivity_MembersInjector, so the activity needs no injection code of its own.
 */
package com.brilalia.crystalmarriage.ui.my;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.my.OfficialNewsPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OfficialNewsActivity_MembersInjector
    implements MembersInjector<OfficialNewsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<OfficialNewsPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public OfficialNewsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>>
          mFragmentDispatchingAndroidInjectorProvider,
      Provider<OfficialNewsPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider =
        mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor and returns the instance typed as
   * MembersInjector.
   */
  public static MembersInjector<OfficialNewsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>>
          mFragmentDispatchingAndroidInjectorProvider,
      Provider<OfficialNewsPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new OfficialNewsActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider,
        mPresenterProvider,
        mDataManagerProvider);
  }

  /**
   * Each injection calls get() once per provider, in the order fragment injector, presenter, data
   * manager. Whether a value is fresh or shared is decided by the provider's binding.
   */
  @Override
  public void injectMembers(OfficialNewsActivity instance) {
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
