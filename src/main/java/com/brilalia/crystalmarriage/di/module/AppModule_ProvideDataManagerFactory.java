/*
 * Produces a DataManager by fetching an HttpHelper from its provider and handing it to
 * AppModule.provideDataManager, rejecting a null result. The static methods let the same path run
 * with or without a factory instance. Nothing is cached here, so each get() repeats both steps.
 */
package com.brilalia.crystalmarriage.di.module;

import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.http.HttpHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDataManagerFactory implements Factory<DataManager> {
  private final AppModule module;

  /**
   * Asked once per get(); whether the HttpHelper is shared depends on how this provider is wired.
   */
  private final Provider<HttpHelper> httpHelperProvider;

  public AppModule_ProvideDataManagerFactory(
      AppModule module, Provider<HttpHelper> httpHelperProvider) {
    this.module = module;
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public DataManager get() {
    return provideInstance(module, httpHelperProvider);
  }

  public static DataManager provideInstance(
      AppModule module, Provider<HttpHelper> httpHelperProvider) {
    return proxyProvideDataManager(module, httpHelperProvider.get());
  }

  public static AppModule_ProvideDataManagerFactory create(
      AppModule module, Provider<HttpHelper> httpHelperProvider) {
    return new AppModule_ProvideDataManagerFactory(module, httpHelperProvider);
  }

  public static DataManager proxyProvideDataManager(AppModule instance, HttpHelper httpHelper) {
    return Preconditions.checkNotNull(
        instance.provideDataManager(httpHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
