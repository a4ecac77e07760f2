/*
 * Builds LibraryInteractor objects from three providers: preference helper, API helper and
 * AppDatabase. get() delegates to the static provideInstance, which calls each provider's get()
 * once and passes the three results to the constructor in that order, so every call yields a new
 * interactor. create wraps a set of providers in a factory, and newLibraryInteractor builds an
 * interactor directly when the caller already holds the three dependencies.
 */
package com.weldanex.kipinschool.ui.fragments.library.interactor;

import com.weldanex.kipinschool.data.db.AppDatabase;
import com.weldanex.kipinschool.data.net.ApiHelper;
import com.weldanex.kipinschool.data.pref.PreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LibraryInteractor_Factory implements Factory<LibraryInteractor> {
  private final Provider<PreferenceHelper> preferenceHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  // Despite its name, this field supplies the AppDatabase that becomes the interactor's third
  // constructor argument.
  private final Provider<AppDatabase> dbHelperProvider;

  public LibraryInteractor_Factory(Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ApiHelper> apiHelperProvider, Provider<AppDatabase> dbHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public LibraryInteractor get() {
    return provideInstance(preferenceHelperProvider, apiHelperProvider, dbHelperProvider);
  }

  public static LibraryInteractor provideInstance(
      Provider<PreferenceHelper> preferenceHelperProvider, Provider<ApiHelper> apiHelperProvider,
      Provider<AppDatabase> dbHelperProvider) {
    // Providers are resolved left to right, and a throwing provider stops construction before any
    // interactor exists.
    return new LibraryInteractor(preferenceHelperProvider.get(), apiHelperProvider.get(), dbHelperProvider.get());
  }

  public static LibraryInteractor_Factory create(
      Provider<PreferenceHelper> preferenceHelperProvider, Provider<ApiHelper> apiHelperProvider,
      Provider<AppDatabase> dbHelperProvider) {
    return new LibraryInteractor_Factory(preferenceHelperProvider, apiHelperProvider, dbHelperProvider);
  }

  public static LibraryInteractor newLibraryInteractor(PreferenceHelper preferenceHelper,
      ApiHelper apiHelper, AppDatabase database) {
    return new LibraryInteractor(preferenceHelper, apiHelper, database);
  }
}
