/*
 * Assigns the three dependencies that AnchorFloatingActivity inherits from its base activity: the
 * fragment injector, the AnchorFloatingPresenter and the DataManager. The providers are stored
 * once, through the constructor or create. Each injectMembers call then asks every provider for a
 * value and hands it to the base activity's static setters.
 */
package com.brilalia.crystalmarriage.ui.live.floatingwindow;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.live.floatingwindow.AnchorFloatingPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AnchorFloatingActivity_MembersInjector implements MembersInjector<AnchorFloatingActivity> {
  /**
   * Each field holds a provider rather than a value, so every injectMembers call fetches its
   * objects anew. Whether those objects are shared between calls depends on how each provider is
   * bound.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<AnchorFloatingPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public AnchorFloatingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<AnchorFloatingPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<AnchorFloatingActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<AnchorFloatingPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    // Does nothing beyond calling the constructor, so either one can be used to build an injector.
    return new AnchorFloatingActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(AnchorFloatingActivity instance) {
    // Runs in the order fragment injector, presenter, data manager. If a provider's get throws,
    // the fields after it are left unset on that instance.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
