/*
 * Dagger factory that builds the Retrofit from two inputs, a Retrofit.Builder and an OkHttpClient.
 * Each input is taken from its own provider at call time and passed to
 * HttpModule.provideGeeksRetrofit. Its OkHttpClient input is the type the client factory produces,
 * and its Retrofit output is the type the GeeksApis factory consumes.
 */
package com.brilalia.crystalmarriage.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class HttpModule_ProvideGeeksRetrofitFactory implements Factory<Retrofit> {
  private final HttpModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> clientProvider;

  public HttpModule_ProvideGeeksRetrofitFactory(HttpModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, builderProvider, clientProvider);
  }

  public static Retrofit provideInstance(HttpModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider) {
    // On each call the builder is fetched first, then the client, then the module method runs;
    // nothing is kept between calls.
    return proxyProvideGeeksRetrofit(module, builderProvider.get(), clientProvider.get());
  }

  public static HttpModule_ProvideGeeksRetrofitFactory create(HttpModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider) {
    return new HttpModule_ProvideGeeksRetrofitFactory(module, builderProvider, clientProvider);
  }

  public static Retrofit proxyProvideGeeksRetrofit(HttpModule instance, Retrofit.Builder builder,
      OkHttpClient client) {
    // A null Retrofit throws NullPointerException here instead of reaching a consumer.
    return Preconditions.checkNotNull(instance.provideGeeksRetrofit(builder, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
