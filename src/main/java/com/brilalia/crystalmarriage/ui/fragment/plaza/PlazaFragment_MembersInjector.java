/*
 * Supplies a PlazaFragment with its presenter and DataManager through the field setters of
 * BaseFragment_MembersInjector. The constructor and create only store the two providers. Each
 * injectMembers call asks both providers for a value, presenter first, so the providers decide
 * whether an instance is shared or new.
 */
package com.brilalia.crystalmarriage.ui.fragment.plaza;

import com.brilalia.crystalmarriage.base.fragment.BaseFragment_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.fragment.plaza.PlazaPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlazaFragment_MembersInjector implements MembersInjector<PlazaFragment> {
  private final Provider<PlazaPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public PlazaFragment_MembersInjector(Provider<PlazaPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<PlazaFragment> create(
      Provider<PlazaPresenter> mPresenterProvider, Provider<DataManager> mDataManagerProvider) {
    return new PlazaFragment_MembersInjector(mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(PlazaFragment instance) {
    // The presenter is set before the DataManager, in the same order as the providers were passed
    // in.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
