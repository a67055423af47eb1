/*
 * Assigns the three dependencies AudienceFloatingActivity inherits from its base activity, pulling
 * each one from its provider when injectMembers is called. Only the presenter type differs from
 * the anchor version: here it is AudienceFloatingPresenter. Even so, the same base-activity
 * setters receive the values.
 */
package com.brilalia.crystalmarriage.ui.live.floatingwindow;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.live.floatingwindow.AudienceFloatingPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AudienceFloatingActivity_MembersInjector implements MembersInjector<AudienceFloatingActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  /**
   * Supplies an AudienceFloatingPresenter, which is passed to the base activity's generic
   * presenter setter. The base activity's presenter field must therefore accept this type.
   */
  private final Provider<AudienceFloatingPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public AudienceFloatingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<AudienceFloatingPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<AudienceFloatingActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<AudienceFloatingPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    // A static factory that simply calls the public constructor.
    return new AudienceFloatingActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(AudienceFloatingActivity instance) {
    // Each get happens per injection. A provider that throws stops the sequence, and any fields
    // after it stay unset.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
