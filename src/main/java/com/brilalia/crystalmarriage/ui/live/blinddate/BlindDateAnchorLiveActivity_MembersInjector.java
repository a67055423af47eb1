/*
 * Fills the injected members of the anchor blind-date live activity. Each call to injectMembers
 * takes one value from each of three providers held since construction: a fragment dispatching
 * injector, a presenter and a data manager. It hands each value to the matching static setter on
 * BaseActivity_MembersInjector, so the fields written are the ones that helper sets.
 */
package com.brilalia.crystalmarriage.ui.live.blinddate;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.live.blinddate.BlindDateAnchorLivePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * It holds providers rather than values, so one injector can serve many activity instances.
 */
public final class BlindDateAnchorLiveActivity_MembersInjector implements MembersInjector<BlindDateAnchorLiveActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<BlindDateAnchorLivePresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  /**
   * The create factory below passes its arguments straight to this constructor in the same order.
   */
  public BlindDateAnchorLiveActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<BlindDateAnchorLivePresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<BlindDateAnchorLiveActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<BlindDateAnchorLivePresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new BlindDateAnchorLiveActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  /**
   * Calls get on every provider on every call, so whether two activities share a presenter or data
   * manager depends on how those providers are bound.
   */
  @Override
  public void injectMembers(BlindDateAnchorLiveActivity instance) {
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
