/*
 * Dagger factory that builds MountLibraryPresenter objects from a Provider of DataManager. get
 * delegates to the static provideInstance, which pulls a DataManager from the provider and calls
 * the injected constructor, so each get returns a new presenter. create wraps a provider, and
 * newMountLibraryPresenter skips the provider and takes a ready DataManager.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MountLibraryPresenter_Factory implements Factory<MountLibraryPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public MountLibraryPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MountLibraryPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static MountLibraryPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new MountLibraryPresenter(mDataManagerProvider.get());
  }

  public static MountLibraryPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new MountLibraryPresenter_Factory(mDataManagerProvider);
  }

  public static MountLibraryPresenter newMountLibraryPresenter(DataManager dataManager) {
    return new MountLibraryPresenter(dataManager);
  }
}
