/*
 * Builds DashboardInteractor objects for Dagger from three Providers: preference, network and
 * database helpers. The factory keeps the providers, and each get call asks every provider for its
 * current value and passes the three values to the DashboardInteractor constructor. create wraps a
 * set of providers in a factory, and newDashboardInteractor builds directly from helpers the
 * caller already holds.
 */
package com.weldanex.kipinschool.ui.fragments.dashboard.interactor;

import com.weldanex.kipinschool.data.db.AppDatabase;
import com.weldanex.kipinschool.data.net.ApiHelper;
import com.weldanex.kipinschool.data.pref.PreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardInteractor_Factory implements Factory<DashboardInteractor> {
  private final Provider<PreferenceHelper> preferenceHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<AppDatabase> dbHelperProvider;

  public DashboardInteractor_Factory(Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ApiHelper> apiHelperProvider, Provider<AppDatabase> dbHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public DashboardInteractor get() {
    // Each call makes a new DashboardInteractor; whether the three helpers are shared between
    // calls depends on how their providers are scoped.
    return provideInstance(preferenceHelperProvider, apiHelperProvider, dbHelperProvider);
  }

  public static DashboardInteractor provideInstance(
      Provider<PreferenceHelper> preferenceHelperProvider, Provider<ApiHelper> apiHelperProvider,
      Provider<AppDatabase> dbHelperProvider) {
    // Argument order is preference, API, then database, matching the constructor's parameter
    // order.
    return new DashboardInteractor(preferenceHelperProvider.get(), apiHelperProvider.get(), dbHelperProvider.get());
  }

  public static DashboardInteractor_Factory create(
      Provider<PreferenceHelper> preferenceHelperProvider, Provider<ApiHelper> apiHelperProvider,
      Provider<AppDatabase> dbHelperProvider) {
    return new DashboardInteractor_Factory(preferenceHelperProvider, apiHelperProvider, dbHelperProvider);
  }

  /**
   * Bypasses providers entirely, so the caller is responsible for supplying all three helpers.
   */
  public static DashboardInteractor newDashboardInteractor(PreferenceHelper preferenceHelper,
      ApiHelper apiHelper, AppDatabase dbHelper) {
    return new DashboardInteractor(preferenceHelper, apiHelper, dbHelper);
  }
}
