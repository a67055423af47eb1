/*
 * Dagger members injector for PersonalDataFragment. It keeps one provider for the presenter and
 * one for the DataManager. injectMembers takes a fresh value from each provider and passes it to
 * the static setters on BaseFragment_MembersInjector, so the fields declared in the base fragment
 * are filled. Both fields must be in place before the fragment's own setup code reads them.
 */
package com.brilalia.crystalmarriage.ui.fragment.my;

import com.brilalia.crystalmarriage.base.fragment.BaseFragment_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.fragment.my.PersonalDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalDataFragment_MembersInjector
    implements MembersInjector<PersonalDataFragment> {
  private final Provider<PersonalDataPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public PersonalDataFragment_MembersInjector(Provider<PersonalDataPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory that does the same thing as the constructor, so generated component code can
   * build the injector from its two providers.
   */
  public static MembersInjector<PersonalDataFragment> create(
      Provider<PersonalDataPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new PersonalDataFragment_MembersInjector(mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(PersonalDataFragment instance) {
    // The presenter is injected before the DataManager; each call to get() asks its provider
    // again.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
