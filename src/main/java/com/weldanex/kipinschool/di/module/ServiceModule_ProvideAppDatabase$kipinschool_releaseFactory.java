/*
 * Supplies an AppDatabase by fetching a Context from its provider and passing it to
 * ServiceModule's provideAppDatabase$kipinschool_release method. get() delegates to the static
 * provideInstance, which resolves the Context and calls the static proxy, and the proxy
 * null-checks what the module returns. The factory stores no database, so whether one instance is
 * shared depends on the module method.
 */
package com.weldanex.kipinschool.di.module;

import android.content.Context;

import com.weldanex.kipinschool.data.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideAppDatabase$kipinschool_releaseFactory
    implements Factory<AppDatabase> {
  private final ServiceModule module;

  private final Provider<Context> contextProvider;

  public ServiceModule_ProvideAppDatabase$kipinschool_releaseFactory(
      ServiceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideInstance(module, contextProvider);
  }

  public static AppDatabase provideInstance(
      ServiceModule module, Provider<Context> contextProvider) {
    // A new Context lookup happens on every call, before the module method runs.
    return proxyProvideAppDatabase$kipinschool_release(module, contextProvider.get());
  }

  public static ServiceModule_ProvideAppDatabase$kipinschool_releaseFactory create(
      ServiceModule module, Provider<Context> contextProvider) {
    return new ServiceModule_ProvideAppDatabase$kipinschool_releaseFactory(module, contextProvider);
  }

  public static AppDatabase proxyProvideAppDatabase$kipinschool_release(
      ServiceModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideAppDatabase$kipinschool_release(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
