/*
 * Fills the dependency fields of a DearLiveAudienceActivity from three Dagger providers: a
 * fragment injector, a DearLiveAudiencePresenter and a DataManager. Construction, either directly
 * or via create, stores the providers. Each injectMembers call then draws one value from every
 * provider and hands it, together with the activity, to the corresponding static helper on
 * BaseActivity_MembersInjector.
 */
package com.brilalia.crystalmarriage.ui.live.dear;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.live.dear.DearLiveAudiencePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DearLiveAudienceActivity_MembersInjector
    implements MembersInjector<DearLiveAudienceActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<DearLiveAudiencePresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public DearLiveAudienceActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<DearLiveAudiencePresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory that only wraps the constructor, so callers receive the MembersInjector
   * interface rather than this concrete class.
   */
  public static MembersInjector<DearLiveAudienceActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<DearLiveAudiencePresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new DearLiveAudienceActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(DearLiveAudienceActivity instance) {
    // Provider.get is called on each injection. Whether two audience activities share a presenter
    // or data manager is decided by the scope of those bindings, not here.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
