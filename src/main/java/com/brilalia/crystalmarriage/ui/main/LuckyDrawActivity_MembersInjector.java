/*
 * Implements Dagger's MembersInjector for LuckyDrawActivity. It holds one Provider each for the
 * fragment injector, the presenter and the DataManager. injectMembers takes a value from each
 * provider and passes it to the matching static setter of BaseActivity_MembersInjector, and create
 * only wraps the constructor.
 */
package com.brilalia.crystalmarriage.ui.main;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.main.LuckyDrawPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LuckyDrawActivity_MembersInjector
    implements MembersInjector<LuckyDrawActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<LuckyDrawPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public LuckyDrawActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<LuckyDrawPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<LuckyDrawActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<LuckyDrawPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new LuckyDrawActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider,
        mPresenterProvider,
        mDataManagerProvider);
  }

  @Override
  public void injectMembers(LuckyDrawActivity instance) {
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(
        instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(
        instance, mDataManagerProvider.get());
  }
}
