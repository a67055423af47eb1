/*
 * Injects a MyPresenter and the DataManager into a NewMyFragment through the static setters on
 * BaseFragment_MembersInjector, following Dagger's MembersInjector contract.
 */
package com.brilalia.crystalmarriage.ui.fragment.my;

import com.brilalia.crystalmarriage.base.fragment.BaseFragment_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.fragment.my.MyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMyFragment_MembersInjector implements MembersInjector<NewMyFragment> {
  private final Provider<MyPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  /**
   * Holds the two providers; nothing is read from them until injectMembers runs.
   */
  public NewMyFragment_MembersInjector(
      Provider<MyPresenter> mPresenterProvider, Provider<DataManager> mDataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<NewMyFragment> create(
      Provider<MyPresenter> mPresenterProvider, Provider<DataManager> mDataManagerProvider) {
    return new NewMyFragment_MembersInjector(mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(NewMyFragment instance) {
    // Both providers are read on each call, presenter first; repeated injection may or may not
    // return the same objects, depending on their bindings.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
