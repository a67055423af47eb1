/*
 * Fills a BaseFragment's presenter and DataManager fields from two providers; injectMembers asks
 * each provider once per call, and each static method assigns one field.
 */
package com.brilalia.crystalmarriage.base.fragment;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.core.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<T extends AbstractPresenter>
    implements MembersInjector<BaseFragment<T>> {
  private final Provider<T> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public BaseFragment_MembersInjector(
      Provider<T> mPresenterProvider, Provider<DataManager> mDataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Returns a new injector on every call, holding the two given providers.
   */
  public static <T extends AbstractPresenter> MembersInjector<BaseFragment<T>> create(
      Provider<T> mPresenterProvider, Provider<DataManager> mDataManagerProvider) {
    return new BaseFragment_MembersInjector<T>(mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(BaseFragment<T> instance) {
    // The presenter is set before the DataManager; both are plain field writes from the same
    // package.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static <T extends AbstractPresenter> void injectMPresenter(
      BaseFragment<T> instance, T mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static <T extends AbstractPresenter> void injectMDataManager(
      BaseFragment<T> instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
