/*
 * Dagger members injector for MatchmakerLiveIncomeRewardActivity that fills the three fields the
 * activity inherits from BaseActivity: the fragment dispatching injector, the
 * MatchmakerLiveIncomeRewardPresenter and the DataManager. The constructor and the static create
 * factory just keep the three providers. injectMembers later asks each provider for a value and
 * passes it to the matching static setter in BaseActivity_MembersInjector.
 */
package com.brilalia.crystalmarriage.ui.my;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.my.MatchmakerLiveIncomeRewardPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MatchmakerLiveIncomeRewardActivity_MembersInjector implements MembersInjector<MatchmakerLiveIncomeRewardActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  /**
   * Supplies the presenter that HttpData and the tab handlers call; whether each get returns a new
   * or a shared object depends on the binding behind it.
   */
  private final Provider<MatchmakerLiveIncomeRewardPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public MatchmakerLiveIncomeRewardActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<MatchmakerLiveIncomeRewardPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<MatchmakerLiveIncomeRewardActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<MatchmakerLiveIncomeRewardPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new MatchmakerLiveIncomeRewardActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(MatchmakerLiveIncomeRewardActivity instance) {
    // The order is fixed: fragment injector, then presenter, then data manager; a provider that
    // throws stops the rest.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
