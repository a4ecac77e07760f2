/*
 * Supplies an ApiHelper by resolving an AppApiHelper and passing it to AppModule's
 * provideApiHelper$kipinschool_release method. get() forwards to the static provideInstance, which
 * reads the provider and then calls the static proxy. The proxy turns a null result into a
 * NullPointerException. Nothing is cached, so each get() call repeats the whole chain.
 */
package com.weldanex.kipinschool.di.module;

import com.weldanex.kipinschool.data.net.ApiHelper;
import com.weldanex.kipinschool.data.net.AppApiHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideApiHelper$kipinschool_releaseFactory
    implements Factory<ApiHelper> {
  private final AppModule module;

  /**
   * Queried once per get() call, and the factory keeps no reference to the AppApiHelper it
   * returns, so whether that object is shared or fresh is decided by the provider alone.
   */
  private final Provider<AppApiHelper> appApiHelperProvider;

  public AppModule_ProvideApiHelper$kipinschool_releaseFactory(
      AppModule module, Provider<AppApiHelper> appApiHelperProvider) {
    this.module = module;
    this.appApiHelperProvider = appApiHelperProvider;
  }

  @Override
  public ApiHelper get() {
    return provideInstance(module, appApiHelperProvider);
  }

  public static ApiHelper provideInstance(
      AppModule module, Provider<AppApiHelper> appApiHelperProvider) {
    return proxyProvideApiHelper$kipinschool_release(module, appApiHelperProvider.get());
  }

  public static AppModule_ProvideApiHelper$kipinschool_releaseFactory create(
      AppModule module, Provider<AppApiHelper> appApiHelperProvider) {
    return new AppModule_ProvideApiHelper$kipinschool_releaseFactory(module, appApiHelperProvider);
  }

  public static ApiHelper proxyProvideApiHelper$kipinschool_release(
      AppModule instance, AppApiHelper appApiHelper) {
    return Preconditions.checkNotNull(
        instance.provideApiHelper$kipinschool_release(appApiHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
