/*
 * Supplies MatchmakerLiveIncomeRewardPresenter instances to the injection framework, building each
 * around a DataManager drawn from a Provider.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchmakerLiveIncomeRewardPresenter_Factory implements Factory<MatchmakerLiveIncomeRewardPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public MatchmakerLiveIncomeRewardPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MatchmakerLiveIncomeRewardPresenter get() {
    // Delegates to the static helper, so every call constructs a new presenter.
    return provideInstance(mDataManagerProvider);
  }

  public static MatchmakerLiveIncomeRewardPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    // One provider lookup per presenter; sharing of the DataManager is the provider's choice.
    return new MatchmakerLiveIncomeRewardPresenter(mDataManagerProvider.get());
  }

  public static MatchmakerLiveIncomeRewardPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    // Wraps the provider without resolving it, deferring any DataManager lookup until get() is
    // called.
    return new MatchmakerLiveIncomeRewardPresenter_Factory(mDataManagerProvider);
  }

  public static MatchmakerLiveIncomeRewardPresenter newMatchmakerLiveIncomeRewardPresenter(
      DataManager dataManager) {
    // Skips the provider entirely for callers that already have a DataManager.
    return new MatchmakerLiveIncomeRewardPresenter(dataManager);
  }
}
