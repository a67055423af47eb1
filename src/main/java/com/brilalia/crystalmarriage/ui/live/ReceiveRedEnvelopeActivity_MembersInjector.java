/*
 * Injects the members of a ReceiveRedEnvelopeActivity by taking one value from each of three
 * providers and handing it to the static helpers of BaseActivity_MembersInjector. The providers
 * are captured when the injector is built. Each injectMembers call then reads all three again, so
 * injecting twice can give the activity new values if the providers return them.
 */
package com.brilalia.crystalmarriage.ui.live;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.live.ReceiveRedEnvelopePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ReceiveRedEnvelopeActivity_MembersInjector implements MembersInjector<ReceiveRedEnvelopeActivity> {
   /**
    * Only the provider is kept, and get is not called until injectMembers runs.
    */
   private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

   private final Provider<ReceiveRedEnvelopePresenter> mPresenterProvider;

   private final Provider<DataManager> mDataManagerProvider;

   public ReceiveRedEnvelopeActivity_MembersInjector(
       Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
       Provider<ReceiveRedEnvelopePresenter> mPresenterProvider,
       Provider<DataManager> mDataManagerProvider) {
     this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
     this.mPresenterProvider = mPresenterProvider;
     this.mDataManagerProvider = mDataManagerProvider;
   }

  /**
   * Factory with the same argument order as the constructor, typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<ReceiveRedEnvelopeActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ReceiveRedEnvelopePresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new ReceiveRedEnvelopeActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(ReceiveRedEnvelopeActivity instance) {
    // The three assignments run in order: fragment injector, presenter, data manager. An exception
    // from any provider leaves the later fields unset.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
