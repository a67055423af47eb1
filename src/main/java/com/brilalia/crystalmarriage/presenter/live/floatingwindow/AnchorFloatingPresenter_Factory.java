/*
 * Produces AnchorFloatingPresenter instances via Dagger's Factory interface. Its only state is the
 * DataManager provider, which is read each time get or provideInstance builds a presenter.
 */
package com.brilalia.crystalmarriage.presenter.live.floatingwindow;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnchorFloatingPresenter_Factory implements Factory<AnchorFloatingPresenter> {
  /**
   * Held for the factory's whole life and only read, never replaced.
   */
  private final Provider<DataManager> mDataManagerProvider;

  public AnchorFloatingPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public AnchorFloatingPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static AnchorFloatingPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new AnchorFloatingPresenter(mDataManagerProvider.get());
  }

  public static AnchorFloatingPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new AnchorFloatingPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Uses the given DataManager as is, without touching any provider, and returns a new presenter.
   */
  public static AnchorFloatingPresenter newAnchorFloatingPresenter(DataManager dataManager) {
    return new AnchorFloatingPresenter(dataManager);
  }
}
