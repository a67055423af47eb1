/*
 * Gives a DataStatisticsFragment its presenter and data manager, taken from Dagger providers.
 * create and the constructor just keep the two providers. injectMembers fetches one value from
 * each provider at injection time and assigns it through the base fragment's injector helpers,
 * presenter first and then data manager.
 */
package com.brilalia.crystalmarriage.ui.fragment.my;

import com.brilalia.crystalmarriage.base.fragment.BaseFragment_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.my.DataStatisticsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataStatisticsFragment_MembersInjector implements
    MembersInjector<DataStatisticsFragment> {

  private final Provider<DataStatisticsPresenter> mPresenterProvider;
  private final Provider<DataManager> mDataManagerProvider;

  public DataStatisticsFragment_MembersInjector(
      Provider<DataStatisticsPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<DataStatisticsFragment> create(
      Provider<DataStatisticsPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new DataStatisticsFragment_MembersInjector(mPresenterProvider, mDataManagerProvider);
  }

  /**
   * Values are fetched on every call, so the provider's scoping decides whether fragments share
   * one presenter or data manager or each get new ones.
   */
  @Override
  public void injectMembers(DataStatisticsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
