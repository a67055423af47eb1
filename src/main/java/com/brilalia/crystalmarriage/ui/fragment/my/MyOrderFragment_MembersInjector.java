/*
 * Injects the presenter and the DataManager into a MyOrderFragment under Dagger's MembersInjector
 * contract, setting the fields through BaseFragment_MembersInjector.
 */
package com.brilalia.crystalmarriage.ui.fragment.my;

import com.brilalia.crystalmarriage.base.fragment.BaseFragment_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.my.MyOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrderFragment_MembersInjector implements MembersInjector<MyOrderFragment> {
  private final Provider<MyOrderPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public MyOrderFragment_MembersInjector(
      Provider<MyOrderPresenter> mPresenterProvider, Provider<DataManager> mDataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<MyOrderFragment> create(
      Provider<MyOrderPresenter> mPresenterProvider, Provider<DataManager> mDataManagerProvider) {
    return new MyOrderFragment_MembersInjector(mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(MyOrderFragment instance) {
    // Each injection reads both providers again, presenter first and then DataManager; whether
    // that yields new objects depends on how they are bound.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
