/*
 * Injects the presenter and the DataManager into a MyGuardianFragment under Dagger's
 * MembersInjector contract, setting them through the static setters on
 * BaseFragment_MembersInjector.
 */
package com.brilalia.crystalmarriage.ui.fragment.my;

import com.brilalia.crystalmarriage.base.fragment.BaseFragment_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.fragment.my.MyGuardianFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyGuardianFragment_MembersInjector implements MembersInjector<MyGuardianFragment> {
  private final Provider<MyGuardianFragmentPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public MyGuardianFragment_MembersInjector(
      Provider<MyGuardianFragmentPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<MyGuardianFragment> create(
      Provider<MyGuardianFragmentPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    // Static factory with the same effect as calling the constructor.
    return new MyGuardianFragment_MembersInjector(mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(MyGuardianFragment instance) {
    // Each call reads fresh values from both providers, presenter first and then DataManager;
    // whether these are new objects depends on how the providers are bound.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
