/*
 * Supplies the String bound by ServiceModule's providePreferenceInfo$kipinschool_release method.
 * Only the module is needed, and each get() call passes through provideInstance to the static
 * proxy, which invokes the module again.
 */
package com.weldanex.kipinschool.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvidePreferenceInfo$kipinschool_releaseFactory
    implements Factory<String> {
  private final ServiceModule module;

  public ServiceModule_ProvidePreferenceInfo$kipinschool_releaseFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static String provideInstance(ServiceModule module) {
    return proxyProvidePreferenceInfo$kipinschool_release(module);
  }

  public static ServiceModule_ProvidePreferenceInfo$kipinschool_releaseFactory create(
      ServiceModule module) {
    return new ServiceModule_ProvidePreferenceInfo$kipinschool_releaseFactory(module);
  }

  public static String proxyProvidePreferenceInfo$kipinschool_release(ServiceModule instance) {
    // Throws NullPointerException carrying this message when the module returns null, rather than
    // passing null on.
    return Preconditions.checkNotNull(
        instance.providePreferenceInfo$kipinschool_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
