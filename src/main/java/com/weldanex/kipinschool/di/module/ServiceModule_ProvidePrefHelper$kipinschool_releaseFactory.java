/*
 * Supplies a PreferenceHelper by resolving an AppPreferenceHelper and passing it to
 * ServiceModule's providePrefHelper$kipinschool_release method, whose result is returned as a
 * PreferenceHelper. get() calls the static provideInstance, which pulls the dependency from its
 * provider and then calls the static proxy, and the proxy checks for null. Only the module and the
 * provider are held, so nothing is cached between calls.
 */
package com.weldanex.kipinschool.di.module;

import com.weldanex.kipinschool.data.pref.AppPreferenceHelper;
import com.weldanex.kipinschool.data.pref.PreferenceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvidePrefHelper$kipinschool_releaseFactory
    implements Factory<PreferenceHelper> {
  private final ServiceModule module;

  private final Provider<AppPreferenceHelper> appPreferenceHelperProvider;

  public ServiceModule_ProvidePrefHelper$kipinschool_releaseFactory(
      ServiceModule module, Provider<AppPreferenceHelper> appPreferenceHelperProvider) {
    this.module = module;
    this.appPreferenceHelperProvider = appPreferenceHelperProvider;
  }

  @Override
  public PreferenceHelper get() {
    return provideInstance(module, appPreferenceHelperProvider);
  }

  public static PreferenceHelper provideInstance(
      ServiceModule module, Provider<AppPreferenceHelper> appPreferenceHelperProvider) {
    // The dependency is resolved before the module method runs, and the module receives the object
    // itself, never the provider.
    return proxyProvidePrefHelper$kipinschool_release(module, appPreferenceHelperProvider.get());
  }

  public static ServiceModule_ProvidePrefHelper$kipinschool_releaseFactory create(
      ServiceModule module, Provider<AppPreferenceHelper> appPreferenceHelperProvider) {
    return new ServiceModule_ProvidePrefHelper$kipinschool_releaseFactory(
        module, appPreferenceHelperProvider);
  }

  public static PreferenceHelper proxyProvidePrefHelper$kipinschool_release(
      ServiceModule instance, AppPreferenceHelper appPreferenceHelper) {
    return Preconditions.checkNotNull(
        instance.providePrefHelper$kipinschool_release(appPreferenceHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
