/*
 * Supplies FillInCertificationActivity with its base-class dependencies through Dagger: a fragment
 * injector, the certification presenter and the DataManager. The three providers are held from
 * construction. injectMembers pulls one value from each and stores it on the activity through
 * BaseActivity's injector helpers, so mPresenter can be used only after injectMembers has run.
 */
package com.brilalia.crystalmarriage.ui.my;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.my.FillInCertificationPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FillInCertificationActivity_MembersInjector implements
        MembersInjector<FillInCertificationActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<FillInCertificationPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public FillInCertificationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<FillInCertificationPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * A static factory equal to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<FillInCertificationActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<FillInCertificationPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new FillInCertificationActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(FillInCertificationActivity instance) {
    // Each get() runs per injection; whether it returns a fresh object depends on that provider's
    // binding.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
