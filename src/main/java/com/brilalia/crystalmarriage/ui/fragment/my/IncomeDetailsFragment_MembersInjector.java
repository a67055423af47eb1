/*
 * Sets IncomeDetailsFragment's inherited presenter and data manager through
 * BaseFragment_MembersInjector, taking the values from two stored providers. The constructor and
 * create only keep the providers. Values are fetched on each injectMembers call, which has to
 * happen before the fragment touches mPresenter in initEventAndData.
 */
package com.brilalia.crystalmarriage.ui.fragment.my;

import com.brilalia.crystalmarriage.base.fragment.BaseFragment_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.fragment.my.IncomeDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncomeDetailsFragment_MembersInjector implements MembersInjector<IncomeDetailsFragment> {
  private final Provider<IncomeDetailsPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public IncomeDetailsFragment_MembersInjector(
      Provider<IncomeDetailsPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<IncomeDetailsFragment> create(
      Provider<IncomeDetailsPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new IncomeDetailsFragment_MembersInjector(mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(IncomeDetailsFragment instance) {
    // The presenter is set before the data manager, and each provider's get runs once per call.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
