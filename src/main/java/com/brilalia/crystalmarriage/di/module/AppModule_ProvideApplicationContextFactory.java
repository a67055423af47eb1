/*
 * Supplies MyApplication through AppModule. get() calls provideInstance, which calls
 * AppModule.provideApplicationContext and rejects a null result, so each request goes straight to
 * the module method.
 */
package com.brilalia.crystalmarriage.di.module;

import com.brilalia.crystalmarriage.app.MyApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApplicationContextFactory
    implements Factory<MyApplication> {
  /**
   * The module whose provider method is called on every get().
   */
  private final AppModule module;

  public AppModule_ProvideApplicationContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MyApplication get() {
    return provideInstance(module);
  }

  public static MyApplication provideInstance(AppModule module) {
    return proxyProvideApplicationContext(module);
  }

  public static AppModule_ProvideApplicationContextFactory create(AppModule module) {
    return new AppModule_ProvideApplicationContextFactory(module);
  }

  public static MyApplication proxyProvideApplicationContext(AppModule instance) {
    // A null result throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
