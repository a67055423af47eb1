/*
 * Dagger members injector for PropCardFragment. It keeps one provider for the presenter and one
 * for the DataManager. injectMembers takes a fresh value from each provider and passes it to the
 * static setters on BaseFragment_MembersInjector, so the fields declared in the base fragment are
 * filled before initEventAndData uses mPresenter.
 */
package com.brilalia.crystalmarriage.ui.fragment.my;

import com.brilalia.crystalmarriage.base.fragment.BaseFragment_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.fragment.my.PropCardFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PropCardFragment_MembersInjector
    implements MembersInjector<PropCardFragment> {
  private final Provider<PropCardFragmentPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public PropCardFragment_MembersInjector(Provider<PropCardFragmentPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory matching the constructor, so generated component code can build the injector
   * from its two providers.
   */
  public static MembersInjector<PropCardFragment> create(
      Provider<PropCardFragmentPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new PropCardFragment_MembersInjector(mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(PropCardFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
