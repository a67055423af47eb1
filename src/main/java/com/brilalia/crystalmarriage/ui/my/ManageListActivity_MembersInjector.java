/*
 * Dagger members injector for ManageListActivity that sets its inherited BaseActivity fields: the
 * fragment dispatching injector, the ManageListPresenter and the DataManager. Its constructor and
 * the create factory only store the three providers. Nothing is resolved until injectMembers runs,
 * which calls get on each provider and passes the value to the matching static setter of
 * BaseActivity_MembersInjector.
 */
package com.brilalia.crystalmarriage.ui.my;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.my.ManageListPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ManageListActivity_MembersInjector implements MembersInjector<ManageListActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<ManageListPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public ManageListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ManageListPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<ManageListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ManageListPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new ManageListActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(ManageListActivity instance) {
    // The setters run in a fixed order on the given instance; if a provider throws, the fields
    // after it stay unset, so mPresenter is set only if the fragment injector provider succeeded.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
