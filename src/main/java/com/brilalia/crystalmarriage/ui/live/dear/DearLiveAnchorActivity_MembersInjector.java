/*
 * Fills the dependency fields of a DearLiveAnchorActivity from three Dagger providers: a fragment
 * injector, a DearLivePresenter and a DataManager. The providers are kept from construction, made
 * directly or through create, and each injectMembers call takes one value from every provider. It
 * then passes that value, with the activity, to the matching static helper on
 * BaseActivity_MembersInjector.
 */
package com.brilalia.crystalmarriage.ui.live.dear;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.live.dear.DearLivePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DearLiveAnchorActivity_MembersInjector
    implements MembersInjector<DearLiveAnchorActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<DearLivePresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public DearLiveAnchorActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<DearLivePresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory that only wraps the constructor, so callers receive the MembersInjector
   * interface rather than this concrete class.
   */
  public static MembersInjector<DearLiveAnchorActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<DearLivePresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new DearLiveAnchorActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(DearLiveAnchorActivity instance) {
    // Provider.get runs on every injection. Whether each activity gets its own presenter and data
    // manager, or a shared one, depends on how those bindings are scoped, not on this class.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
