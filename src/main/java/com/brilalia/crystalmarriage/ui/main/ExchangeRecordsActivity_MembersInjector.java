/*
 * Supplies the activity's base-class fields from three providers: the fragment dispatching
 * injector, the presenter and the DataManager. The constructor and create only store the
 * providers, so nothing is obtained until injectMembers runs. That method then calls get() on each
 * provider once per injection and passes each value to the static setters of
 * BaseActivity_MembersInjector.
 */
package com.brilalia.crystalmarriage.ui.main;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.main.ExchangeRecordsPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ExchangeRecordsActivity_MembersInjector implements MembersInjector<ExchangeRecordsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<ExchangeRecordsPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public ExchangeRecordsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ExchangeRecordsPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<ExchangeRecordsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ExchangeRecordsPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new ExchangeRecordsActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  /**
   * Values are taken from the providers at injection time, so each activity instance receives
   * whatever its bindings yield at that moment.
   */
  @Override
  public void injectMembers(ExchangeRecordsActivity instance) {
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
