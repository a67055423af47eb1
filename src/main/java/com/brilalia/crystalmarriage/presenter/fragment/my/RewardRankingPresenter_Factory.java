/*
 * Supplies RewardRankingPresenter for injection from a Provider of DataManager. Each get call goes
 * through provideInstance, pulls a DataManager and constructs a fresh presenter. create wraps a
 * provider, and newRewardRankingPresenter builds directly from a DataManager.
 */
package com.brilalia.crystalmarriage.presenter.fragment.my;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardRankingPresenter_Factory implements Factory<RewardRankingPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public RewardRankingPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public RewardRankingPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static RewardRankingPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    return new RewardRankingPresenter(mDataManagerProvider.get());
  }

  public static RewardRankingPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new RewardRankingPresenter_Factory(mDataManagerProvider);
  }

  public static RewardRankingPresenter newRewardRankingPresenter(DataManager dataManager) {
    return new RewardRankingPresenter(dataManager);
  }
}
