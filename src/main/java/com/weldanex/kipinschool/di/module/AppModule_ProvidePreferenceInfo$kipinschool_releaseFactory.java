/*
 * Supplies the String bound by AppModule's providePreferenceInfo$kipinschool_release method. It
 * needs nothing beyond the module, and each get() call passes through provideInstance to the
 * static proxy, which invokes the module again.
 */
package com.weldanex.kipinschool.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidePreferenceInfo$kipinschool_releaseFactory
    implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvidePreferenceInfo$kipinschool_releaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static String provideInstance(AppModule module) {
    return proxyProvidePreferenceInfo$kipinschool_release(module);
  }

  public static AppModule_ProvidePreferenceInfo$kipinschool_releaseFactory create(
      AppModule module) {
    return new AppModule_ProvidePreferenceInfo$kipinschool_releaseFactory(module);
  }

  public static String proxyProvidePreferenceInfo$kipinschool_release(AppModule instance) {
    // Throws NullPointerException carrying this message when the module returns null, rather than
    // passing null on.
    return Preconditions.checkNotNull(
        instance.providePreferenceInfo$kipinschool_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
