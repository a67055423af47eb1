/*
 * Fills a FlowerExchangeActivity's injected members from three Dagger providers: a fragment
 * dispatching injector, a FlowerExchangePresenter and a DataManager. The providers are held from
 * construction. Each injectMembers call takes one value from each provider and passes it to the
 * static setters of BaseActivity_MembersInjector, so the values land in fields the activity gets
 * from its base class.
 */
package com.brilalia.crystalmarriage.ui.main;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.main.FlowerExchangePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FlowerExchangeActivity_MembersInjector implements MembersInjector<FlowerExchangeActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<FlowerExchangePresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public FlowerExchangeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<FlowerExchangePresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<FlowerExchangeActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<FlowerExchangePresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new FlowerExchangeActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(FlowerExchangeActivity instance) {
    // Provider.get() runs on every injection, so whether activities share a presenter or
    // DataManager depends on how the provider is scoped, not on this class.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
