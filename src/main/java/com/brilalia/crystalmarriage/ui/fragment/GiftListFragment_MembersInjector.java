/*
 * Dagger member injector for GiftListFragment. It holds providers for the presenter and the
 * DataManager, and injectMembers takes one value from each and stores it on the fragment through
 * BaseFragment_MembersInjector.
 */
package com.brilalia.crystalmarriage.ui.fragment;

import com.brilalia.crystalmarriage.base.fragment.BaseFragment_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.live.GiftListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiftListFragment_MembersInjector
    implements MembersInjector<GiftListFragment> {
  private final Provider<GiftListPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public GiftListFragment_MembersInjector(Provider<GiftListPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<GiftListFragment> create(
      Provider<GiftListPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new GiftListFragment_MembersInjector(mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(GiftListFragment instance) {
    // The providers are asked on every call; whether that returns a new object or a shared one
    // depends on how they are bound.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
