/*
 * Supplies an AlbumActivity's base-class dependencies. The three providers passed in are stored,
 * and each injectMembers call reads one value from each and passes it to a
 * BaseActivity_MembersInjector helper, which sets the fragment injector, the presenter and the
 * data manager.
 */
package com.brilalia.crystalmarriage.ui.my;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.my.AlbumPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * The providers are read only when injectMembers runs, so the injector can be built before any of
 * these values is needed.
 */
public final class AlbumActivity_MembersInjector implements MembersInjector<AlbumActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<AlbumPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public AlbumActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>>
          mFragmentDispatchingAndroidInjectorProvider,
      Provider<AlbumPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider =
        mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Equivalent to calling the constructor; every call builds a new injector.
   */
  public static MembersInjector<AlbumActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>>
          mFragmentDispatchingAndroidInjectorProvider,
      Provider<AlbumPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new AlbumActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  /**
   * Must run before the activity uses its presenter, fragment injector or data manager, since this
   * is the only place in this file where they are set.
   */
  @Override
  public void injectMembers(AlbumActivity instance) {
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
