/*
 * Builds AttemptInteractor instances for Dagger from three providers: preferences, the network API
 * and the database. get() hands off to the static provideInstance, which reads one value from each
 * provider per call and passes them to a new AttemptInteractor. Every get() therefore yields a
 * fresh interactor, even when the providers themselves return shared objects. create() wraps the
 * providers in a factory, while newAttemptInteractor builds directly from dependencies the caller
 * already holds.
 */
package com.weldanex.kipinschool.ui.fragments.tryout.interactor;

import com.weldanex.kipinschool.data.db.AppDatabase;
import com.weldanex.kipinschool.data.net.ApiHelper;
import com.weldanex.kipinschool.data.pref.PreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttemptInteractor_Factory implements Factory<AttemptInteractor> {
  private final Provider<PreferenceHelper> preferenceHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<AppDatabase> dbHelperProvider;

  public AttemptInteractor_Factory(Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ApiHelper> apiHelperProvider, Provider<AppDatabase> dbHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public AttemptInteractor get() {
    return provideInstance(preferenceHelperProvider, apiHelperProvider, dbHelperProvider);
  }

  /**
   * Providers are read in constructor order (preferences, API, database), and each call queries
   * all three again, so a provider that builds per call supplies new dependencies as well.
   */
  public static AttemptInteractor provideInstance(
      Provider<PreferenceHelper> preferenceHelperProvider, Provider<ApiHelper> apiHelperProvider,
      Provider<AppDatabase> dbHelperProvider) {
    return new AttemptInteractor(
        preferenceHelperProvider.get(), apiHelperProvider.get(), dbHelperProvider.get());
  }

  public static AttemptInteractor_Factory create(
      Provider<PreferenceHelper> preferenceHelperProvider, Provider<ApiHelper> apiHelperProvider,
      Provider<AppDatabase> dbHelperProvider) {
    return new AttemptInteractor_Factory(
        preferenceHelperProvider, apiHelperProvider, dbHelperProvider);
  }

  public static AttemptInteractor newAttemptInteractor(
      PreferenceHelper preferenceHelper, ApiHelper apiHelper, AppDatabase dbHelper) {
    return new AttemptInteractor(preferenceHelper, apiHelper, dbHelper);
  }
}
