/*
 * Supplies a VideoCallSubActivity with its fragment injector, presenter and DataManager. Three
 * providers are stored when the injector is built, and each injectMembers call pulls a fresh value
 * from every provider. Those values go through BaseActivity_MembersInjector, so they land in
 * fields of the shared base activity rather than the subclass. The injector keeps no per-activity
 * state.
 */
package com.brilalia.crystalmarriage.ui.live.video;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.live.video.VideoCallSubPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VideoCallSubActivity_MembersInjector implements MembersInjector<VideoCallSubActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<VideoCallSubPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public VideoCallSubActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<VideoCallSubPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Factory form of the constructor; callers receive only the MembersInjector interface.
   */
  public static MembersInjector<VideoCallSubActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<VideoCallSubPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new VideoCallSubActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(VideoCallSubActivity instance) {
    // Runs in a fixed order: fragment injector, then presenter, then DataManager. An exception
    // from one provider leaves the later fields unset.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    // VideoCallSubPresenter is handed to the base activity's presenter field, not one declared on
    // VideoCallSubActivity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
