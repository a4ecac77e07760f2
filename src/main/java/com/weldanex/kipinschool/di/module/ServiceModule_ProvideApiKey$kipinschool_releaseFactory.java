/*
 * Supplies the String bound by ServiceModule's provideApiKey$kipinschool_release method, with only
 * the module as a dependency. Each get() call goes through provideInstance to the static proxy,
 * which calls the module again.
 */
package com.weldanex.kipinschool.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvideApiKey$kipinschool_releaseFactory
    implements Factory<String> {
  private final ServiceModule module;

  public ServiceModule_ProvideApiKey$kipinschool_releaseFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static String provideInstance(ServiceModule module) {
    return proxyProvideApiKey$kipinschool_release(module);
  }

  public static ServiceModule_ProvideApiKey$kipinschool_releaseFactory create(
      ServiceModule module) {
    return new ServiceModule_ProvideApiKey$kipinschool_releaseFactory(module);
  }

  public static String proxyProvideApiKey$kipinschool_release(ServiceModule instance) {
    // The binding is not marked nullable, so a null return throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.provideApiKey$kipinschool_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
