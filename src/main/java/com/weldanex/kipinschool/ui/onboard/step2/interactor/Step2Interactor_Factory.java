/*
 * Builds Step2Interactor instances for Dagger from three providers: a PreferenceHelper, an
 * ApiHelper and an AppDatabase. The constructor only stores the providers. Each get() hands them
 * to provideInstance, which resolves one value from each and builds a new Step2Interactor, so no
 * instance is kept between calls. create wraps the providers in a factory, and newStep2Interactor
 * builds an interactor directly from resolved values. Step2FragmentModule's interactor factory
 * consumes a Step2Interactor provider of this type.
 */
package com.weldanex.kipinschool.ui.onboard.step2.interactor;

import com.weldanex.kipinschool.data.db.AppDatabase;
import com.weldanex.kipinschool.data.net.ApiHelper;
import com.weldanex.kipinschool.data.pref.PreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Step2Interactor_Factory implements Factory<Step2Interactor> {
  private final Provider<PreferenceHelper> preferenceHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<AppDatabase> dbHelperProvider;

  public Step2Interactor_Factory(
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<AppDatabase> dbHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public Step2Interactor get() {
    // Reuses the static path, so the instance and static routes build interactors the same way.
    return provideInstance(preferenceHelperProvider, apiHelperProvider, dbHelperProvider);
  }

  public static Step2Interactor provideInstance(
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<AppDatabase> dbHelperProvider) {
    // The providers are resolved in the order preferences, API, database, which matches the
    // parameter order of the Step2Interactor constructor.
    return new Step2Interactor(
        preferenceHelperProvider.get(), apiHelperProvider.get(), dbHelperProvider.get());
  }

  public static Step2Interactor_Factory create(
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<AppDatabase> dbHelperProvider) {
    return new Step2Interactor_Factory(
        preferenceHelperProvider, apiHelperProvider, dbHelperProvider);
  }

  public static Step2Interactor newStep2Interactor(
      PreferenceHelper preferenceHelper, ApiHelper apiHelper, AppDatabase dbHelper) {
    return new Step2Interactor(preferenceHelper, apiHelper, dbHelper);
  }
}
