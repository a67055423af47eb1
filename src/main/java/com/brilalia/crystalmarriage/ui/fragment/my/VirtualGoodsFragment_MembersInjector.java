/*
 * Dagger member injector for VirtualGoodsFragment. It keeps a presenter provider and a DataManager
 * provider, and injectMembers takes one instance from each and stores them in the fields inherited
 * from BaseFragment through BaseFragment_MembersInjector.
 */
package com.brilalia.crystalmarriage.ui.fragment.my;

import com.brilalia.crystalmarriage.base.fragment.BaseFragment_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.fragment.my.VirtualGoodsFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VirtualGoodsFragment_MembersInjector implements MembersInjector<VirtualGoodsFragment> {
  private final Provider<VirtualGoodsFragmentPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  /**
   * Only stores the two providers; no instance is requested until injectMembers runs.
   */
  public VirtualGoodsFragment_MembersInjector(
      Provider<VirtualGoodsFragmentPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<VirtualGoodsFragment> create(
      Provider<VirtualGoodsFragmentPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new VirtualGoodsFragment_MembersInjector(mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(VirtualGoodsFragment instance) {
    // The presenter goes in before the data manager, and each value comes fresh from its
    // provider's binding on every injection.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
