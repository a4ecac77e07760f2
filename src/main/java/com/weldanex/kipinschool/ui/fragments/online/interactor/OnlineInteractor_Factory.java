/*
 * Supplies OnlineInteractor instances to Dagger from three providers: a preferences helper, an API
 * helper and an app database. get() hands the stored providers to provideInstance, which calls
 * get() on each in constructor order and builds a new interactor on every call. create() wires a
 * factory from providers, and newOnlineInteractor() builds one from instances already in hand.
 */
package com.weldanex.kipinschool.ui.fragments.online.interactor;

import com.weldanex.kipinschool.data.db.AppDatabase;
import com.weldanex.kipinschool.data.net.ApiHelper;
import com.weldanex.kipinschool.data.pref.PreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineInteractor_Factory implements Factory<OnlineInteractor> {
  /**
   * Providers are kept instead of their values so each get() asks them afresh; whether that yields
   * a shared or new dependency depends on each provider's own binding.
   */
  private final Provider<PreferenceHelper> preferenceHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<AppDatabase> dbHelperProvider;

  public OnlineInteractor_Factory(Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ApiHelper> apiHelperProvider, Provider<AppDatabase> dbHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public OnlineInteractor get() {
    return provideInstance(preferenceHelperProvider, apiHelperProvider, dbHelperProvider);
  }

  public static OnlineInteractor provideInstance(
      Provider<PreferenceHelper> preferenceHelperProvider, Provider<ApiHelper> apiHelperProvider,
      Provider<AppDatabase> dbHelperProvider) {
    return new OnlineInteractor(preferenceHelperProvider.get(), apiHelperProvider.get(), dbHelperProvider.get());
  }

  public static OnlineInteractor_Factory create(Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ApiHelper> apiHelperProvider, Provider<AppDatabase> dbHelperProvider) {
    return new OnlineInteractor_Factory(preferenceHelperProvider, apiHelperProvider, dbHelperProvider);
  }

  public static OnlineInteractor newOnlineInteractor(PreferenceHelper preferenceHelper,
      ApiHelper apiHelper, AppDatabase db) {
    return new OnlineInteractor(preferenceHelper, apiHelper, db);
  }
}
