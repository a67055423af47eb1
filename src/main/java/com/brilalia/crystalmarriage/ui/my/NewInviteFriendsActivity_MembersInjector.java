/*
 * Fills NewInviteFriendsActivity's injected members for Dagger: a fragment dispatching injector,
 * its InviteFriendsPresenter and the DataManager. The providers are supplied once at construction,
 * directly or through create. Each injectMembers call takes a value from every provider and hands
 * it to BaseActivity_MembersInjector's setters, because these fields are declared on the
 * BaseActivity superclass.
 */
package com.brilalia.crystalmarriage.ui.my;

import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.base.activity.BaseActivity_MembersInjector;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.presenter.my.InviteFriendsPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NewInviteFriendsActivity_MembersInjector implements MembersInjector<NewInviteFriendsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<InviteFriendsPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public NewInviteFriendsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<InviteFriendsPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<NewInviteFriendsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<InviteFriendsPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new NewInviteFriendsActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
  }

  /**
   * Each call asks the providers anew, so whether instances are shared depends on how they are
   * scoped in the component.
   */
  @Override
  public void injectMembers(NewInviteFriendsActivity instance) {
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
