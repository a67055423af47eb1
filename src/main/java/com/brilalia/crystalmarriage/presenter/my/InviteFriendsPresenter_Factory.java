/*
 * Supplies InviteFriendsPresenter instances to the injection framework, each built around a
 * DataManager obtained from a Provider.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteFriendsPresenter_Factory implements Factory<InviteFriendsPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public InviteFriendsPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public InviteFriendsPresenter get() {
    // Every call returns a fresh presenter, because the static helper always invokes the
    // constructor.
    return provideInstance(mDataManagerProvider);
  }

  public static InviteFriendsPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new InviteFriendsPresenter(mDataManagerProvider.get());
  }

  public static InviteFriendsPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    // Keeps the provider without calling it; resolution waits until get() or provideInstance runs.
    return new InviteFriendsPresenter_Factory(mDataManagerProvider);
  }

  public static InviteFriendsPresenter newInviteFriendsPresenter(DataManager dataManager) {
    // For callers that already have a DataManager and need no Provider.
    return new InviteFriendsPresenter(dataManager);
  }
}
