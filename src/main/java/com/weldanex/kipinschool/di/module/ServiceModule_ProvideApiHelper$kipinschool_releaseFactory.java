/*
 * Supplies an ApiHelper by resolving an AppApiHelper and passing it to ServiceModule's
 * provideApiHelper$kipinschool_release method. get() forwards to the static provideInstance, which
 * reads the provider and calls the static proxy. The proxy turns a null result into a
 * NullPointerException. Nothing is cached, so each request reads the provider again and calls the
 * module again.
 */
package com.weldanex.kipinschool.di.module;

import com.weldanex.kipinschool.data.net.ApiHelper;
import com.weldanex.kipinschool.data.net.AppApiHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideApiHelper$kipinschool_releaseFactory
    implements Factory<ApiHelper> {
  private final ServiceModule module;

  /**
   * Consulted once per request, and whether it hands back a shared or a fresh AppApiHelper is up
   * to the provider, not this factory.
   */
  private final Provider<AppApiHelper> appApiHelperProvider;

  public ServiceModule_ProvideApiHelper$kipinschool_releaseFactory(
      ServiceModule module, Provider<AppApiHelper> appApiHelperProvider) {
    this.module = module;
    this.appApiHelperProvider = appApiHelperProvider;
  }

  @Override
  public ApiHelper get() {
    return provideInstance(module, appApiHelperProvider);
  }

  public static ApiHelper provideInstance(
      ServiceModule module, Provider<AppApiHelper> appApiHelperProvider) {
    return proxyProvideApiHelper$kipinschool_release(module, appApiHelperProvider.get());
  }

  public static ServiceModule_ProvideApiHelper$kipinschool_releaseFactory create(
      ServiceModule module, Provider<AppApiHelper> appApiHelperProvider) {
    return new ServiceModule_ProvideApiHelper$kipinschool_releaseFactory(
        module, appApiHelperProvider);
  }

  public static ApiHelper proxyProvideApiHelper$kipinschool_release(
      ServiceModule instance, AppApiHelper appApiHelper) {
    return Preconditions.checkNotNull(
        instance.provideApiHelper$kipinschool_release(appApiHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
