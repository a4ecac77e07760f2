/*
 * Supplies the String bound by AppModule's provideApiKey$kipinschool_release method, with no
 * dependency other than the module. get() goes through provideInstance to the static proxy, which
 * calls the module on every request.
 */
package com.weldanex.kipinschool.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApiKey$kipinschool_releaseFactory
    implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvideApiKey$kipinschool_releaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static String provideInstance(AppModule module) {
    return proxyProvideApiKey$kipinschool_release(module);
  }

  public static AppModule_ProvideApiKey$kipinschool_releaseFactory create(AppModule module) {
    return new AppModule_ProvideApiKey$kipinschool_releaseFactory(module);
  }

  /**
   * The binding is not marked nullable, so if the module method returns null this throws
   * NullPointerException with the given message.
   */
  public static String proxyProvideApiKey$kipinschool_release(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideApiKey$kipinschool_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
