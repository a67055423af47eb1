/*
 * Dagger Factory for ConversationPresenter. get() delegates to provideInstance, which asks the
 * provider for a DataManager and constructs a fresh presenter each time. create builds the factory
 * around a provider, and newConversationPresenter constructs directly from a DataManager.
 */
package com.brilalia.crystalmarriage.presenter.ryim;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationPresenter_Factory implements Factory<ConversationPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ConversationPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ConversationPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static ConversationPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new ConversationPresenter(mDataManagerProvider.get());
  }

  public static ConversationPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new ConversationPresenter_Factory(mDataManagerProvider);
  }

  public static ConversationPresenter newConversationPresenter(DataManager mDataManager) {
    return new ConversationPresenter(mDataManager);
  }
}
