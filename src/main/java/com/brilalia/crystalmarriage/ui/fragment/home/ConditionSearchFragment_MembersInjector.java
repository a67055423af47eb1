/*
 * Dagger members injector for the condition-search fragment. It holds one provider for the
 * presenter and one for the DataManager. Each injectMembers call pulls a fresh get() from both
 * providers and hands the results to BaseFragment's injector helpers, which set the fields
 * declared in that base class.
 */
package com.brilalia.crystalmarriage.ui.fragment.home;

import com.brilalia.crystalmarriage.base.fragment.BaseFragment_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.fragment.home.ConditionSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConditionSearchFragment_MembersInjector
    implements MembersInjector<ConditionSearchFragment> {
  private final Provider<ConditionSearchPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public ConditionSearchFragment_MembersInjector(
      Provider<ConditionSearchPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory with the same argument order as the constructor.
   */
  public static MembersInjector<ConditionSearchFragment> create(
      Provider<ConditionSearchPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new ConditionSearchFragment_MembersInjector(mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(ConditionSearchFragment instance) {
    // The presenter is set before the data manager, and each call to injectMembers asks both
    // providers again.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
