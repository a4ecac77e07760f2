/*
 * Lets Dagger build ApiHeader. get() goes through provideInstance, which reads the key from the
 * provider at that moment, while newApiHeader takes a key the caller already holds. create only
 * wraps the provider, so no key is read until get() runs.
 */
package com.weldanex.kipinschool.data.net;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an ApiHeader around the key the provider gives; a new header on every get().
 */
public final class ApiHeader_Factory implements Factory<ApiHeader> {
  private final Provider<String> apiKeyProvider;

  public ApiHeader_Factory(Provider<String> apiKeyProvider) {
    this.apiKeyProvider = apiKeyProvider;
  }

  @Override
  public ApiHeader get() {
    return provideInstance(apiKeyProvider);
  }

  public static ApiHeader provideInstance(Provider<String> apiKeyProvider) {
    return new ApiHeader(apiKeyProvider.get());
  }

  public static ApiHeader_Factory create(Provider<String> apiKeyProvider) {
    return new ApiHeader_Factory(apiKeyProvider);
  }

  public static ApiHeader newApiHeader(String apiKey) {
    return new ApiHeader(apiKey);
  }
}
