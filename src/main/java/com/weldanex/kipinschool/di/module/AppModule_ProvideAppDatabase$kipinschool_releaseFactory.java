/*
 * Supplies an AppDatabase by taking a Context from its provider and passing it to AppModule's
 * provideAppDatabase$kipinschool_release method. The instance get() and the static provideInstance
 * share one path: fetch the Context, call the module through the static proxy, and fail on a null
 * result. Nothing is stored here, so whether callers share one database object depends on the
 * module method.
 */
package com.weldanex.kipinschool.di.module;

import android.content.Context;

import com.weldanex.kipinschool.data.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppDatabase$kipinschool_releaseFactory
    implements Factory<AppDatabase> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideAppDatabase$kipinschool_releaseFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideInstance(module, contextProvider);
  }

  public static AppDatabase provideInstance(
      AppModule module, Provider<Context> contextProvider) {
    // The Context is requested before the module is called, so a failing Context provider stops
    // creation before the module runs.
    return proxyProvideAppDatabase$kipinschool_release(module, contextProvider.get());
  }

  public static AppModule_ProvideAppDatabase$kipinschool_releaseFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideAppDatabase$kipinschool_releaseFactory(module, contextProvider);
  }

  public static AppDatabase proxyProvideAppDatabase$kipinschool_release(
      AppModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideAppDatabase$kipinschool_release(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
