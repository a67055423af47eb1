/*
 * Dagger factory for WebViewPresenter. get() goes through provideInstance, which builds a new
 * presenter from the provider's DataManager on each call. create wraps a provider, and
 * newWebViewPresenter constructs one directly.
 */
package com.brilalia.crystalmarriage.presenter.main;

import com.brilalia.crystalmarriage.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewPresenter_Factory implements Factory<WebViewPresenter> {
  /**
   * Asked for a DataManager each time a presenter is built.
   */
  private final Provider<DataManager> mDataManagerProvider;

  public WebViewPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public WebViewPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static WebViewPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new WebViewPresenter(mDataManagerProvider.get());
  }

  public static WebViewPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new WebViewPresenter_Factory(mDataManagerProvider);
  }

  public static WebViewPresenter newWebViewPresenter(DataManager dataManager) {
    return new WebViewPresenter(dataManager);
  }
}
