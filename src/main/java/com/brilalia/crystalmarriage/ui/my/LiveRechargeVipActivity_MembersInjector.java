/*
 * Fills the injected fields of LiveRechargeVipActivity. It stores three providers and, on each
 * injectMembers call, takes one value from each and passes it to the base activity's static
 * injectors. Those injectors set the fragment injector, the presenter and the data manager, in
 * that order.
 */
package com.brilalia.crystalmarriage.ui.my;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.fragment.my.LiveRechargeVipPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LiveRechargeVipActivity_MembersInjector
    implements MembersInjector<LiveRechargeVipActivity> {
  /**
   * The providers are kept rather than their values, so each injectMembers call asks them afresh.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<LiveRechargeVipPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public LiveRechargeVipActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>>
          mFragmentDispatchingAndroidInjectorProvider,
      Provider<LiveRechargeVipPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<LiveRechargeVipActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<LiveRechargeVipPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new LiveRechargeVipActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider,
        mPresenterProvider,
        mDataManagerProvider);
  }

  @Override
  public void injectMembers(LiveRechargeVipActivity instance) {
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
    // Sets mPresenter, which the activity uses to fetch the vip index and to start payment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
