/*
 * Builds AccountInteractor objects for Dagger from three providers: preferences, network API and
 * database. get() hands the stored providers to the static provideInstance, which resolves all
 * three and calls the constructor, so each get() call yields a new interactor. create() wraps a
 * set of providers in a factory, and newAccountInteractor() skips providers when the caller
 * already holds the dependencies.
 */
package com.weldanex.kipinschool.ui.fragments.account.interactor;

import com.weldanex.kipinschool.data.db.AppDatabase;
import com.weldanex.kipinschool.data.net.ApiHelper;
import com.weldanex.kipinschool.data.pref.PreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountInteractor_Factory implements Factory<AccountInteractor> {
  private final Provider<PreferenceHelper> preferenceHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  /**
   * Supplies the AppDatabase passed as the third constructor argument, whatever the field name
   * suggests.
   */
  private final Provider<AppDatabase> dbHelperProvider;

  public AccountInteractor_Factory(Provider<PreferenceHelper> preferenceHelperProvider, Provider<ApiHelper> apiHelperProvider, Provider<AppDatabase> dbHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public AccountInteractor get() {
    return provideInstance(preferenceHelperProvider, apiHelperProvider, dbHelperProvider);
  }

  public static AccountInteractor provideInstance(Provider<PreferenceHelper> preferenceHelperProvider, Provider<ApiHelper> apiHelperProvider, Provider<AppDatabase> dbHelperProvider) {
    // Providers are resolved in constructor-argument order; whether each get() returns a shared or
    // fresh object depends on how that provider was bound.
    return new AccountInteractor(preferenceHelperProvider.get(), apiHelperProvider.get(), dbHelperProvider.get());
  }

  public static AccountInteractor_Factory create(Provider<PreferenceHelper> preferenceHelperProvider, Provider<ApiHelper> apiHelperProvider, Provider<AppDatabase> dbHelperProvider) {
    return new AccountInteractor_Factory(preferenceHelperProvider, apiHelperProvider, dbHelperProvider);
  }

  /**
   * Takes already-resolved dependencies, so no provider lookup happens here.
   */
  public static AccountInteractor newAccountInteractor(PreferenceHelper preferenceHelper, ApiHelper apiHelper, AppDatabase appDatabase) {
    return new AccountInteractor(preferenceHelper, apiHelper, appDatabase);
  }
}
