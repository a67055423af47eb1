/*
 * Gives a VideoCallMainActivity its three base-class dependencies, each drawn from a javax.inject
 * provider captured at construction. The constructor and create only store the providers.
 * injectMembers then takes one value from each provider and passes it to
 * BaseActivity_MembersInjector, which writes it into the fields the base activity declares.
 * Nothing here is tied to a single activity, so one injector can inject any number of instances.
 */
package com.brilalia.crystalmarriage.ui.live.video;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.live.video.VideoCallMainPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VideoCallMainActivity_MembersInjector implements MembersInjector<VideoCallMainActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<VideoCallMainPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public VideoCallMainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<VideoCallMainPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory that returns the same object the constructor would build, typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<VideoCallMainActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<VideoCallMainPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new VideoCallMainActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(VideoCallMainActivity instance) {
    // Each get() runs at call time, so whether the activity gets a new or a shared object depends
    // on the binding's scope. If a get() throws, the assignments after it never happen.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    // The presenter is written through the base activity's injector, so it lands in the field
    // BaseActivity declares.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
