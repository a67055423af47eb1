/*
 * Dagger members injector that fills the three fields LoveDeclarationActivity inherits from
 * BaseActivity: the fragment dispatching injector, the LoveDeclarationPresenter and the
 * DataManager. The create factory or the constructor stores one Provider per field, and
 * injectMembers pulls a value from each and hands it to the matching static setter of
 * BaseActivity_MembersInjector.
 */
package com.brilalia.crystalmarriage.ui.my;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.my.LoveDeclarationPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LoveDeclarationActivity_MembersInjector implements MembersInjector<LoveDeclarationActivity> {
  /**
   * Each provider is asked for a value on every injectMembers call; whether that is a new or a
   * shared instance depends on the provider's binding.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<LoveDeclarationPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public LoveDeclarationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<LoveDeclarationPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<LoveDeclarationActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<LoveDeclarationPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new LoveDeclarationActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(LoveDeclarationActivity instance) {
    // Fields are set one after another on the given instance; a provider that throws leaves the
    // later fields unset.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
