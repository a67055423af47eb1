/*
 * Fills in the dependencies of a BlacklistActivity after it has been constructed. It takes the
 * fragment injector, the presenter and the data manager from three providers, and assigns them
 * through BaseActivity_MembersInjector's static setters to fields on the base activity. The
 * injector holds the providers, so every injectMembers call fetches values again. The constructor
 * and create build the same object; create returns it typed as MembersInjector.
 */
package com.brilalia.crystalmarriage.ui.my;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.my.BlacklistPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BlacklistActivity_MembersInjector implements MembersInjector<BlacklistActivity> {

  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;
  private final Provider<BlacklistPresenter> mPresenterProvider;
  private final Provider<DataManager> mDataManagerProvider;

  public BlacklistActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<BlacklistPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider
  ) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<BlacklistActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<BlacklistPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider
  ) {
    return new BlacklistActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider,
        mPresenterProvider,
        mDataManagerProvider
    );
  }

  @Override
  public void injectMembers(BlacklistActivity instance) {
    // Each provider is asked at injection time. The presenter must be assigned before the
    // activity's initEventAndData uses it.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance,
        mFragmentDispatchingAndroidInjectorProvider.get()
    );
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
