/*
 * Dagger members injector for PreciseSearchFragment. It holds a PreciseSearchPresenter provider
 * and a DataManager provider. injectMembers takes one instance from each and assigns them through
 * BaseFragment's injector helpers into the base-class fields used by the fragment, such as
 * mPresenter.
 */
package com.brilalia.crystalmarriage.ui.fragment.home;

import com.brilalia.crystalmarriage.base.fragment.BaseFragment_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.main.PreciseSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreciseSearchFragment_MembersInjector
    implements MembersInjector<PreciseSearchFragment> {
  private final Provider<PreciseSearchPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public PreciseSearchFragment_MembersInjector(
      Provider<PreciseSearchPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory equivalent to calling the constructor with the same two providers.
   */
  public static MembersInjector<PreciseSearchFragment> create(
      Provider<PreciseSearchPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new PreciseSearchFragment_MembersInjector(mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(PreciseSearchFragment instance) {
    // The presenter is assigned first, then the data manager, with fresh get() calls on every
    // injection.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
