/*
 * Gives a BillDetailsFragment its presenter and data manager, taken from Dagger providers. create
 * and the constructor only store the two providers. injectMembers asks each provider for a value
 * at injection time and passes it to the base fragment's injector helpers, presenter first and
 * then data manager.
 */
package com.brilalia.crystalmarriage.ui.fragment.my;

import com.brilalia.crystalmarriage.base.fragment.BaseFragment_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.fragment.my.BillDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillDetailsFragment_MembersInjector implements
    MembersInjector<BillDetailsFragment> {

  private final Provider<BillDetailsPresenter> mPresenterProvider;
  private final Provider<DataManager> mDataManagerProvider;

  public BillDetailsFragment_MembersInjector(
      Provider<BillDetailsPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<BillDetailsFragment> create(
      Provider<BillDetailsPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new BillDetailsFragment_MembersInjector(mPresenterProvider, mDataManagerProvider);
  }

  /**
   * The providers are queried on each call, so whether the fragment gets a shared or a fresh
   * instance depends on how the providers are scoped.
   */
  @Override
  public void injectMembers(BillDetailsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
