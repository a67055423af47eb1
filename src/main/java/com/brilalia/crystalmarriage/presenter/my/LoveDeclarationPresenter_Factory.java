/*
 * Produces LoveDeclarationPresenter instances for the injection framework, resolving each one's
 * DataManager through a Provider.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoveDeclarationPresenter_Factory implements Factory<LoveDeclarationPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public LoveDeclarationPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public LoveDeclarationPresenter get() {
    // Hands off to the static helper, so each call yields a separate presenter.
    return provideInstance(mDataManagerProvider);
  }

  public static LoveDeclarationPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // The provider is consulted once per presenter and controls whether the DataManager is shared.
    return new LoveDeclarationPresenter(mDataManagerProvider.get());
  }

  public static LoveDeclarationPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    // Stores the provider only; nothing is resolved at creation time.
    return new LoveDeclarationPresenter_Factory(mDataManagerProvider);
  }

  public static LoveDeclarationPresenter newLoveDeclarationPresenter(DataManager dataManager) {
    // Constructs directly from a DataManager the caller supplies.
    return new LoveDeclarationPresenter(dataManager);
  }
}
