/*
 * Supplies GroupChatRoomPresenter instances to the injector, pulling a DataManager from the stored
 * Provider whenever one is requested.
 */
package com.brilalia.crystalmarriage.presenter.ryim;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupChatRoomPresenter_Factory implements Factory<GroupChatRoomPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public GroupChatRoomPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public GroupChatRoomPresenter get() {
    // Not cached: every get call constructs a fresh presenter with whatever DataManager the
    // provider returns at that moment.
    return provideInstance(mDataManagerProvider);
  }

  public static GroupChatRoomPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new GroupChatRoomPresenter(mDataManagerProvider.get());
  }

  public static GroupChatRoomPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new GroupChatRoomPresenter_Factory(mDataManagerProvider);
  }

  /**
   * A direct construction path that needs no provider and takes the DataManager as given.
   */
  public static GroupChatRoomPresenter newGroupChatRoomPresenter(DataManager mDataManager) {
    return new GroupChatRoomPresenter(mDataManager);
  }
}
