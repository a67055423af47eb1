/*
 * Injects FrozenBalanceActivity's base-class members through Dagger: the fragment injector, the
 * frozen-balance presenter and the DataManager. The constructor only stores the three providers.
 * Nothing is resolved until injectMembers runs. It then takes one value from each provider and
 * hands it to BaseActivity's static injector helpers, so mPresenter is set before the activity's
 * own code uses it.
 */
package com.brilalia.crystalmarriage.ui.my;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.my.FrozenBalancePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FrozenBalanceActivity_MembersInjector implements
        MembersInjector<FrozenBalanceActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<FrozenBalancePresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public FrozenBalanceActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<FrozenBalancePresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * A static factory that builds the injector with the providers in constructor order.
   */
  public static MembersInjector<FrozenBalanceActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<FrozenBalancePresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new FrozenBalanceActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(FrozenBalanceActivity instance) {
    // The providers are read on each call; whether a call returns a new or shared object depends
    // on their bindings.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
