/*
 * Dagger members injector that fills the three fields ApplyPayAnchorActivity inherits from
 * BaseActivity: the fragment dispatching injector, an ApplyPayAnchorPresenter and the DataManager.
 * The providers are stored at construction and read only when injectMembers runs, so the
 * activity's presenter is available only after that call.
 */
package com.brilalia.crystalmarriage.ui.main;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.main.ApplyPayAnchorPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ApplyPayAnchorActivity_MembersInjector implements MembersInjector<ApplyPayAnchorActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<ApplyPayAnchorPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public ApplyPayAnchorActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ApplyPayAnchorPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  // Static factory that just calls the constructor with the same three providers.
  public static MembersInjector<ApplyPayAnchorActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ApplyPayAnchorPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new ApplyPayAnchorActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(ApplyPayAnchorActivity instance) {
    // Each Provider.get() runs at injection time, so whether an instance is shared or new depends
    // on how that provider is bound, not on this class. The fields are set in this fixed order
    // through BaseActivity_MembersInjector's static helpers.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
