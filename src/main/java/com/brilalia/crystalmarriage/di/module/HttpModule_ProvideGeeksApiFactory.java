/*
 * Dagger factory that turns a Retrofit instance into the GeeksApis service. It pulls the Retrofit
 * from its provider and hands it to HttpModule.provideGeeksApi. The create method builds the
 * factory from the module and the provider, and get delegates to the static provideInstance so the
 * same path also works without a factory instance. A null service from the module fails the
 * checkNotNull in proxyProvideGeeksApi.
 */
package com.brilalia.crystalmarriage.di.module;

import com.brilalia.crystalmarriage.core.http.api.GeeksApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HttpModule_ProvideGeeksApiFactory implements Factory<GeeksApis> {
  private final HttpModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideGeeksApiFactory(HttpModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GeeksApis get() {
    return provideInstance(module, retrofitProvider);
  }

  public static GeeksApis provideInstance(HttpModule module,
      Provider<Retrofit> retrofitProvider) {
    // The Retrofit is resolved only when get() runs, not when the factory is constructed.
    return proxyProvideGeeksApi(module, retrofitProvider.get());
  }

  public static HttpModule_ProvideGeeksApiFactory create(HttpModule module,
      Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvideGeeksApiFactory(module, retrofitProvider);
  }

  public static GeeksApis proxyProvideGeeksApi(HttpModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideGeeksApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
