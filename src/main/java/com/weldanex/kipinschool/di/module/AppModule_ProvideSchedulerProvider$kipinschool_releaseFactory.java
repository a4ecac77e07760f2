/*
 * Supplies a SchedulerProvider from AppModule's provideSchedulerProvider$kipinschool_release
 * method, which needs no arguments. get() and the static provideInstance reach the same static
 * proxy, which calls the module on every request and null-checks the result.
 */
package com.weldanex.kipinschool.di.module;

import com.weldanex.kipinschool.utils.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSchedulerProvider$kipinschool_releaseFactory
    implements Factory<SchedulerProvider> {
  private final AppModule module;

  public AppModule_ProvideSchedulerProvider$kipinschool_releaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    return provideInstance(module);
  }

  public static SchedulerProvider provideInstance(AppModule module) {
    return proxyProvideSchedulerProvider$kipinschool_release(module);
  }

  /**
   * Builds a factory bound to the given module, which is stored and used by every later get() call
   * on that factory.
   */
  public static AppModule_ProvideSchedulerProvider$kipinschool_releaseFactory create(
      AppModule module) {
    return new AppModule_ProvideSchedulerProvider$kipinschool_releaseFactory(module);
  }

  public static SchedulerProvider proxyProvideSchedulerProvider$kipinschool_release(
      AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSchedulerProvider$kipinschool_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
