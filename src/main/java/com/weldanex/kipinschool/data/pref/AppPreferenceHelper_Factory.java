/*
 * Dagger's factory for the preference helper. create stores the two providers, and get() goes
 * through provideInstance, which reads the Context first and then the file name and passes both to
 * the constructor, where the preferences file is opened. newAppPreferenceHelper builds one from
 * values already at hand. Nothing is cached here, so each get() creates a new helper.
 */
package com.weldanex.kipinschool.data.pref;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an AppPreferenceHelper from a Context and the preferences file name, asking both
 * providers again on every get().
 */
public final class AppPreferenceHelper_Factory implements Factory<AppPreferenceHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<String> prefFileNameProvider;

  public AppPreferenceHelper_Factory(Provider<Context> contextProvider,
      Provider<String> prefFileNameProvider) {
    this.contextProvider = contextProvider;
    this.prefFileNameProvider = prefFileNameProvider;
  }

  @Override
  public AppPreferenceHelper get() {
    return provideInstance(contextProvider, prefFileNameProvider);
  }

  public static AppPreferenceHelper provideInstance(Provider<Context> contextProvider,
      Provider<String> prefFileNameProvider) {
    return new AppPreferenceHelper(contextProvider.get(), prefFileNameProvider.get());
  }

  public static AppPreferenceHelper_Factory create(Provider<Context> contextProvider,
      Provider<String> prefFileNameProvider) {
    return new AppPreferenceHelper_Factory(contextProvider, prefFileNameProvider);
  }

  public static AppPreferenceHelper newAppPreferenceHelper(Context context, String prefFileName) {
    return new AppPreferenceHelper(context, prefFileName);
  }
}
