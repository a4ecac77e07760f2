/*
 * Supplies a Context by handing the Application from its provider to ServiceModule's
 * provideContext$kipinschool_release method. get() calls provideInstance, which fetches the
 * Application and then calls the static proxy. The proxy null-checks the module's result before
 * returning it. Both the provider lookup and the module call repeat on every request.
 */
package com.weldanex.kipinschool.di.module;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideContext$kipinschool_releaseFactory
    implements Factory<Context> {
  private final ServiceModule module;

  /**
   * Read only inside provideInstance, once for each Context requested.
   */
  private final Provider<Application> applicationProvider;

  public ServiceModule_ProvideContext$kipinschool_releaseFactory(
      ServiceModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideInstance(module, applicationProvider);
  }

  public static Context provideInstance(
      ServiceModule module, Provider<Application> applicationProvider) {
    return proxyProvideContext$kipinschool_release(module, applicationProvider.get());
  }

  public static ServiceModule_ProvideContext$kipinschool_releaseFactory create(
      ServiceModule module, Provider<Application> applicationProvider) {
    return new ServiceModule_ProvideContext$kipinschool_releaseFactory(module, applicationProvider);
  }

  public static Context proxyProvideContext$kipinschool_release(
      ServiceModule instance, Application application) {
    // A null Context from the module throws NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNull(
        instance.provideContext$kipinschool_release(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
