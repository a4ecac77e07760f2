/*
 * Supplies a SchedulerProvider from ServiceModule's provideSchedulerProvider$kipinschool_release
 * method, which takes no arguments. get() and the static provideInstance reach the same static
 * proxy, which calls the module on every request and null-checks the result.
 */
package com.weldanex.kipinschool.di.module;

import com.weldanex.kipinschool.utils.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvideSchedulerProvider$kipinschool_releaseFactory
    implements Factory<SchedulerProvider> {
  private final ServiceModule module;

  public ServiceModule_ProvideSchedulerProvider$kipinschool_releaseFactory(
      ServiceModule module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    return provideInstance(module);
  }

  public static SchedulerProvider provideInstance(ServiceModule module) {
    return proxyProvideSchedulerProvider$kipinschool_release(module);
  }

  /**
   * Builds a factory bound to the given module, which is stored and used by every later get() call
   * on that factory.
   */
  public static ServiceModule_ProvideSchedulerProvider$kipinschool_releaseFactory create(
      ServiceModule module) {
    return new ServiceModule_ProvideSchedulerProvider$kipinschool_releaseFactory(module);
  }

  public static SchedulerProvider proxyProvideSchedulerProvider$kipinschool_release(
      ServiceModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSchedulerProvider$kipinschool_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
