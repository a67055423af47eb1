/*
 * Dagger factory that builds HttpHelperImpl from a GeeksApis provider. get delegates to
 * provideInstance, which asks the provider for a GeeksApis on every call and constructs a new
 * HttpHelperImpl, so any scoping is left to the component using this factory. create wraps a
 * provider, and newHttpHelperImpl builds directly from an existing GeeksApis.
 */
package com.brilalia.crystalmarriage.core.http;

import com.brilalia.crystalmarriage.core.http.api.GeeksApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HttpHelperImpl_Factory implements Factory<HttpHelperImpl> {
  private final Provider<GeeksApis> geeksApisProvider;

  public HttpHelperImpl_Factory(Provider<GeeksApis> geeksApisProvider) {
    this.geeksApisProvider = geeksApisProvider;
  }

  @Override
  public HttpHelperImpl get() {
    return provideInstance(geeksApisProvider);
  }

  public static HttpHelperImpl provideInstance(Provider<GeeksApis> geeksApisProvider) {
    return new HttpHelperImpl(geeksApisProvider.get());
  }

  public static HttpHelperImpl_Factory create(Provider<GeeksApis> geeksApisProvider) {
    return new HttpHelperImpl_Factory(geeksApisProvider);
  }

  public static HttpHelperImpl newHttpHelperImpl(GeeksApis geeksApis) {
    return new HttpHelperImpl(geeksApis);
  }
}
