/*
 * A Dagger members injector for VideoPlaybackActivity. It stores three providers given at
 * construction; each injectMembers call pulls a fresh value from every provider. Those values go
 * to BaseActivity_MembersInjector's static setters, which fill the fragment injector, presenter
 * and DataManager fields inherited from BaseActivity. Whether the same instances come back on
 * later calls depends entirely on how the providers are scoped.
 */
package com.brilalia.crystalmarriage.ui.plaza;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.plaza.VideoPlaybackPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VideoPlaybackActivity_MembersInjector implements MembersInjector<VideoPlaybackActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<VideoPlaybackPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public VideoPlaybackActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<VideoPlaybackPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory that only wraps the three providers in a new injector; callers use it instead
   * of the constructor.
   */
  public static MembersInjector<VideoPlaybackActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<VideoPlaybackPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new VideoPlaybackActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(VideoPlaybackActivity instance) {
    // Each get() is called at injection time, not at construction, so providers are not touched
    // until an activity instance is actually injected.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
