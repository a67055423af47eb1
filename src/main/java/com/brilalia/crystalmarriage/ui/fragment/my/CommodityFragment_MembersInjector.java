/*
 * Gives a CommodityFragment its presenter and data manager, taken from Dagger providers. The
 * constructor and create only store the providers. injectMembers pulls one value from each
 * provider when injection happens and sets it through the base fragment's injector helpers,
 * presenter first and then data manager.
 */
package com.brilalia.crystalmarriage.ui.fragment.my;

import com.brilalia.crystalmarriage.base.fragment.BaseFragment_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.my.CommodityMallPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommodityFragment_MembersInjector implements
    MembersInjector<CommodityFragment> {

  private final Provider<CommodityMallPresenter> mPresenterProvider;
  private final Provider<DataManager> mDataManagerProvider;

  public CommodityFragment_MembersInjector(
      Provider<CommodityMallPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<CommodityFragment> create(
      Provider<CommodityMallPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new CommodityFragment_MembersInjector(mPresenterProvider, mDataManagerProvider);
  }

  /**
   * A value is taken from each provider on every call, so any sharing between fragments comes from
   * the providers' scoping, not from this class.
   */
  @Override
  public void injectMembers(CommodityFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
