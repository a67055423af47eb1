/*
 * Fills in the dependencies of a BindingAlipayActivity after it has been constructed. It takes one
 * value from each of three providers and passes it to the static setters of
 * BaseActivity_MembersInjector, which assign fields declared on the base activity. The injector
 * keeps the providers rather than their values, so each injectMembers call asks them again.
 * Whether that returns a shared or a fresh instance depends on each provider's binding.
 */
package com.brilalia.crystalmarriage.ui.my;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.my.BindingAlipayPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BindingAlipayActivity_MembersInjector implements MembersInjector<BindingAlipayActivity> {

  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;
  private final Provider<BindingAlipayPresenter> mPresenterProvider;
  private final Provider<DataManager> mDataManagerProvider;

  public BindingAlipayActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<BindingAlipayPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider
  ) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Same as the constructor, but the result is typed as the MembersInjector interface.
   */
  public static MembersInjector<BindingAlipayActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<BindingAlipayPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider
  ) {
    return new BindingAlipayActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider,
        mPresenterProvider,
        mDataManagerProvider
    );
  }

  @Override
  public void injectMembers(BindingAlipayActivity instance) {
    // Assigns the fragment injector, then the presenter, then the data manager. Each get() runs at
    // injection time, not when the injector is built.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance,
        mFragmentDispatchingAndroidInjectorProvider.get()
    );
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
