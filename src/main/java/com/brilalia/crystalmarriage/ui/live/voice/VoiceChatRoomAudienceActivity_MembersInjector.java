/*
 * Injects the fragment injector, VoiceChatRoomAudiencePresenter and DataManager into a
 * VoiceChatRoomAudienceActivity. The providers are captured once at construction. injectMembers
 * asks each provider for a value and passes it to BaseActivity_MembersInjector, which writes the
 * base-class fields. The same injector can be reused across activity instances because it holds
 * only providers.
 */
package com.brilalia.crystalmarriage.ui.live.voice;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.live.voice.VoiceChatRoomAudiencePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VoiceChatRoomAudienceActivity_MembersInjector implements MembersInjector<VoiceChatRoomAudienceActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<VoiceChatRoomAudiencePresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public VoiceChatRoomAudienceActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<VoiceChatRoomAudiencePresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Equivalent to calling the constructor; the result is exposed only as MembersInjector.
   */
  public static MembersInjector<VoiceChatRoomAudienceActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<VoiceChatRoomAudiencePresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new VoiceChatRoomAudienceActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(VoiceChatRoomAudienceActivity instance) {
    // get() is called on every injection, so scoping on the provider decides whether instances are
    // shared. A throwing provider stops the sequence before the later fields are set.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    // The audience presenter is stored through the base activity's setter into the field
    // BaseActivity declares.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
