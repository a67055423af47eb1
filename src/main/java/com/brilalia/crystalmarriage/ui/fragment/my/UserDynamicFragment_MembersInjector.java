/*
 * Dagger member injector for UserDynamicFragment. It holds one provider for the presenter and one
 * for the DataManager. injectMembers asks each provider for an instance and writes it into the
 * fields the fragment inherits from BaseFragment, by way of BaseFragment_MembersInjector.
 */
package com.brilalia.crystalmarriage.ui.fragment.my;

import com.brilalia.crystalmarriage.base.fragment.BaseFragment_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.fragment.my.UserDynamicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserDynamicFragment_MembersInjector implements MembersInjector<UserDynamicFragment> {
  private final Provider<UserDynamicPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public UserDynamicFragment_MembersInjector(Provider<UserDynamicPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory with the same effect as the constructor, so callers can obtain the injector as
   * a MembersInjector.
   */
  public static MembersInjector<UserDynamicFragment> create(
      Provider<UserDynamicPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new UserDynamicFragment_MembersInjector(mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(UserDynamicFragment instance) {
    // Each get() returns whatever the provider's binding supplies. The presenter is injected
    // first, then the data manager.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
