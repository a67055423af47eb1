/*
 * Dagger members injector for ExaminationActivity that sets its inherited BaseActivity fields: the
 * fragment dispatching injector, an ExaminationPresenter and the DataManager. The constructor only
 * stores the three providers. Nothing is resolved until injectMembers is called with the activity
 * instance.
 */
package com.brilalia.crystalmarriage.ui.main;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.main.ExaminationPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ExaminationActivity_MembersInjector implements MembersInjector<ExaminationActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<ExaminationPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public ExaminationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ExaminationPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  // Static factory that forwards its three providers unchanged to the constructor.
  public static MembersInjector<ExaminationActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ExaminationPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new ExaminationActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(ExaminationActivity instance) {
    // Values are pulled from the providers at call time, one per field, through
    // BaseActivity_MembersInjector's static setters. Injecting twice therefore calls each provider
    // twice, and the provider's binding alone decides whether the objects are the same.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
