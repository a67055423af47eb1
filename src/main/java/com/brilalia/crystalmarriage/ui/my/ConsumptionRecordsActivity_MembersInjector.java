/*
 * Injects the fields ConsumptionRecordsActivity inherits from BaseActivity (a fragment injector, a
 * ConsumptionRecordsPresenter and a DataManager) from three providers. The constructor and the
 * static create factory only store the providers. Nothing is fetched until injectMembers, which
 * calls get on each provider and hands the result to the matching static setter in
 * BaseActivity_MembersInjector.
 */
package com.brilalia.crystalmarriage.ui.my;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.my.ConsumptionRecordsPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * One injector can serve any number of activity instances, reading the providers again for each
 * one.
 */
public final class ConsumptionRecordsActivity_MembersInjector implements MembersInjector<ConsumptionRecordsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<ConsumptionRecordsPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public ConsumptionRecordsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ConsumptionRecordsPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<ConsumptionRecordsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ConsumptionRecordsPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new ConsumptionRecordsActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(ConsumptionRecordsActivity instance) {
    // The three setters run in a fixed order, but none depends on another, and each provider is
    // queried exactly once per call.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
