/*
 * Dagger Factory for ChatSquarePresenter. get() and provideInstance pull a DataManager from the
 * provider and return a new presenter on each call. create wraps a provider for injection, while
 * newChatSquarePresenter takes a ready DataManager and skips the provider.
 */
package com.brilalia.crystalmarriage.presenter.ryim;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatSquarePresenter_Factory implements Factory<ChatSquarePresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ChatSquarePresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ChatSquarePresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static ChatSquarePresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new ChatSquarePresenter(mDataManagerProvider.get());
  }

  public static ChatSquarePresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new ChatSquarePresenter_Factory(mDataManagerProvider);
  }

  public static ChatSquarePresenter newChatSquarePresenter(DataManager mDataManager) {
    return new ChatSquarePresenter(mDataManager);
  }
}
