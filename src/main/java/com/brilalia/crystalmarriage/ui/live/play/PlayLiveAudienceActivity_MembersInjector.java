/*
 * Fills the injectable fields of a PlayLiveAudienceActivity for Dagger. Three providers are stored
 * at construction, and injectMembers takes one value from each and passes it to the static setters
 * in BaseActivity_MembersInjector, so the audience screen is injected through the same shared path
 * as other activities using those setters.
 */
package com.brilalia.crystalmarriage.ui.live.play;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.live.play.PlayLiveAudiencePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PlayLiveAudienceActivity_MembersInjector implements MembersInjector<PlayLiveAudienceActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  /**
   * Typed to PlayLiveAudiencePresenter, so this screen gets the audience presenter through the
   * shared injectMPresenter setter.
   */
  private final Provider<PlayLiveAudiencePresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public PlayLiveAudienceActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<PlayLiveAudiencePresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory with the same arguments as the constructor; it only wraps them in a new
   * injector.
   */
  public static MembersInjector<PlayLiveAudienceActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<PlayLiveAudiencePresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new PlayLiveAudienceActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider,
        mPresenterProvider,
        mDataManagerProvider);
  }

  @Override
  public void injectMembers(PlayLiveAudienceActivity instance) {
    // Each provider is asked once per call, in this order: fragment injector, presenter, data
    // manager. A throwing provider leaves the fields after it unset.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
