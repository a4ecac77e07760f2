/*
 * Lets Dagger build AppApiHelper. get() goes through provideInstance, which asks the provider for
 * an ApiHeader on every call, so each helper may get a header of its own unless that binding is
 * scoped. newAppApiHelper skips the provider for callers that already hold a header.
 */
package com.weldanex.kipinschool.data.net;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an AppApiHelper over the header the provider gives; a new helper on every get().
 */
public final class AppApiHelper_Factory implements Factory<AppApiHelper> {
  private final Provider<ApiHeader> apiHeaderProvider;

  public AppApiHelper_Factory(Provider<ApiHeader> apiHeaderProvider) {
    this.apiHeaderProvider = apiHeaderProvider;
  }

  @Override
  public AppApiHelper get() {
    return provideInstance(apiHeaderProvider);
  }

  public static AppApiHelper provideInstance(Provider<ApiHeader> apiHeaderProvider) {
    return new AppApiHelper(apiHeaderProvider.get());
  }

  public static AppApiHelper_Factory create(Provider<ApiHeader> apiHeaderProvider) {
    return new AppApiHelper_Factory(apiHeaderProvider);
  }

  public static AppApiHelper newAppApiHelper(ApiHeader apiHeader) {
    return new AppApiHelper(apiHeader);
  }
}
