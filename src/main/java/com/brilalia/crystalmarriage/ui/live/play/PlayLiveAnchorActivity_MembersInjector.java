/*
 * Fills the injectable fields of a PlayLiveAnchorActivity for Dagger. The injector holds three
 * providers, and injectMembers pulls one value from each and hands it to the static setters in
 * BaseActivity_MembersInjector, so the activity's fields are set through that shared path rather
 * than directly here.
 */
package com.brilalia.crystalmarriage.ui.live.play;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.live.play.PlayLivePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PlayLiveAnchorActivity_MembersInjector implements MembersInjector<PlayLiveAnchorActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  /**
   * Typed to PlayLivePresenter, so the anchor screen gets this presenter through the shared
   * injectMPresenter setter.
   */
  private final Provider<PlayLivePresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public PlayLiveAnchorActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<PlayLivePresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory taking the same three providers as the constructor and doing nothing else, so
   * either route gives an equivalent injector.
   */
  public static MembersInjector<PlayLiveAnchorActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<PlayLivePresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new PlayLiveAnchorActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider,
        mPresenterProvider,
        mDataManagerProvider);
  }

  @Override
  public void injectMembers(PlayLiveAnchorActivity instance) {
    // get() is called once per provider on each injectMembers call, in this order: fragment
    // injector, presenter, data manager. If one provider throws, the later fields stay unset.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
