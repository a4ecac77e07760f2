/*
 * Builds Step1Interactor instances for Dagger from three providers: a PreferenceHelper, an
 * ApiHelper and an AppDatabase. The constructor only stores the providers. Each get() passes them
 * to provideInstance, which pulls one value from each and builds a new Step1Interactor, so nothing
 * is cached here. create wraps the providers in a factory, and newStep1Interactor builds an
 * interactor from values that are already resolved.
 */
package com.weldanex.kipinschool.ui.onboard.step1.interactor;

import com.weldanex.kipinschool.data.db.AppDatabase;
import com.weldanex.kipinschool.data.net.ApiHelper;
import com.weldanex.kipinschool.data.pref.PreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Step1Interactor_Factory implements Factory<Step1Interactor> {
  private final Provider<PreferenceHelper> preferenceHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<AppDatabase> dbHelperProvider;

  public Step1Interactor_Factory(
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<AppDatabase> dbHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public Step1Interactor get() {
    // Reuses the static construction path, so get() and provideInstance build interactors the same
    // way, and each call returns a new object.
    return provideInstance(preferenceHelperProvider, apiHelperProvider, dbHelperProvider);
  }

  public static Step1Interactor provideInstance(
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<AppDatabase> dbHelperProvider) {
    // The providers are resolved in argument order (preferences, API, database), which matches the
    // parameter order of the Step1Interactor constructor.
    return new Step1Interactor(
        preferenceHelperProvider.get(), apiHelperProvider.get(), dbHelperProvider.get());
  }

  public static Step1Interactor_Factory create(
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<AppDatabase> dbHelperProvider) {
    return new Step1Interactor_Factory(
        preferenceHelperProvider, apiHelperProvider, dbHelperProvider);
  }

  public static Step1Interactor newStep1Interactor(
      PreferenceHelper preferenceHelper, ApiHelper apiHelper, AppDatabase dbHelper) {
    return new Step1Interactor(preferenceHelper, apiHelper, dbHelper);
  }
}
