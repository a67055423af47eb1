/*
 * Turns an HttpHelperImpl into the HttpHelper binding. get() pulls an implementation from its
 * provider and passes it through AppModule.provideHttpHelper, failing on a null return. No result
 * is kept, so repeated get() calls repeat both the provider and module calls.
 */
package com.brilalia.crystalmarriage.di.module;

import com.brilalia.crystalmarriage.core.http.HttpHelper;
import com.brilalia.crystalmarriage.core.http.HttpHelperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideHttpHelperFactory implements Factory<HttpHelper> {
  private final AppModule module;

  /**
   * Queried on each get(); any sharing of the implementation comes from this provider's own
   * scoping.
   */
  private final Provider<HttpHelperImpl> httpHelperImplProvider;

  public AppModule_ProvideHttpHelperFactory(
      AppModule module, Provider<HttpHelperImpl> httpHelperImplProvider) {
    this.module = module;
    this.httpHelperImplProvider = httpHelperImplProvider;
  }

  @Override
  public HttpHelper get() {
    return provideInstance(module, httpHelperImplProvider);
  }

  public static HttpHelper provideInstance(
      AppModule module, Provider<HttpHelperImpl> httpHelperImplProvider) {
    return proxyProvideHttpHelper(module, httpHelperImplProvider.get());
  }

  public static AppModule_ProvideHttpHelperFactory create(
      AppModule module, Provider<HttpHelperImpl> httpHelperImplProvider) {
    return new AppModule_ProvideHttpHelperFactory(module, httpHelperImplProvider);
  }

  public static HttpHelper proxyProvideHttpHelper(AppModule instance, HttpHelperImpl httpHelperImpl) {
    // A null from the module method raises NullPointerException with this message instead of
    // reaching consumers.
    return Preconditions.checkNotNull(
        instance.provideHttpHelper(httpHelperImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
