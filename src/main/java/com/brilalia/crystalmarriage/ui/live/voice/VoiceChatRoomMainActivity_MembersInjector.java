/*
 * Fills the injected members of a VoiceChatRoomMainActivity by taking one value from each of three
 * providers and passing them to the static setters of BaseActivity_MembersInjector. This gives the
 * activity's base-class fields a fragment injector, a VoiceChatRoomMainPresenter and a
 * DataManager. The providers are fixed when the injector is built, through the constructor or
 * create, and injectMembers can then run against any number of activity instances.
 */
package com.brilalia.crystalmarriage.ui.live.voice;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.live.voice.VoiceChatRoomMainPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VoiceChatRoomMainActivity_MembersInjector implements MembersInjector<VoiceChatRoomMainActivity> {
  /**
   * Held for the injector's lifetime and queried again on every injectMembers call, so it is never
   * read only once.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<VoiceChatRoomMainPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public VoiceChatRoomMainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<VoiceChatRoomMainPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory that wraps the constructor and returns the new injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<VoiceChatRoomMainActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<VoiceChatRoomMainPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new VoiceChatRoomMainActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  /**
   * Calls get() on each provider once per instance, in the order fragment injector, presenter,
   * data manager. Whether two activities receive the same objects or separate ones depends on how
   * the providers are scoped, not on this method.
   */
  @Override
  public void injectMembers(VoiceChatRoomMainActivity instance) {
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, (VoiceChatRoomMainPresenter)mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
