/*
 * Supplies a PlazaListFragment with its presenter and DataManager through the field setters of
 * BaseFragment_MembersInjector. The constructor and create only keep the two providers. Each
 * injectMembers call asks both providers for a value, presenter first, so the providers decide
 * whether instances are shared across fragments or created fresh for each one.
 */
package com.brilalia.crystalmarriage.ui.fragment.plaza;

import com.brilalia.crystalmarriage.base.fragment.BaseFragment_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.fragment.plaza.PlazaListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlazaListFragment_MembersInjector implements MembersInjector<PlazaListFragment> {
  private final Provider<PlazaListPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public PlazaListFragment_MembersInjector(Provider<PlazaListPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<PlazaListFragment> create(
      Provider<PlazaListPresenter> mPresenterProvider, Provider<DataManager> mDataManagerProvider) {
    return new PlazaListFragment_MembersInjector(mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(PlazaListFragment instance) {
    // The presenter is set before the DataManager, in the order the providers were passed in.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
