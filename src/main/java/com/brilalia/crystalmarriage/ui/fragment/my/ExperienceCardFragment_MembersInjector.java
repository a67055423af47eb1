/*
 * Fills ExperienceCardFragment's inherited presenter and data manager fields, using
 * BaseFragment_MembersInjector's setters and two providers. create and the constructor only store
 * the providers. Each injectMembers call asks them for fresh values, so it has to run before the
 * fragment uses mPresenter.
 */
package com.brilalia.crystalmarriage.ui.fragment.my;

import com.brilalia.crystalmarriage.base.fragment.BaseFragment_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.fragment.my.ExperienceCardFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExperienceCardFragment_MembersInjector implements MembersInjector<ExperienceCardFragment> {
  private final Provider<ExperienceCardFragmentPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public ExperienceCardFragment_MembersInjector(
      Provider<ExperienceCardFragmentPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<ExperienceCardFragment> create(
      Provider<ExperienceCardFragmentPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new ExperienceCardFragment_MembersInjector(mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(ExperienceCardFragment instance) {
    // The presenter is set first, then the data manager; each provider's get runs once per
    // injection.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
