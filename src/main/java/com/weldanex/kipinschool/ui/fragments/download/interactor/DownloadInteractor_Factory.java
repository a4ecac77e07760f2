/*
 * Builds DownloadInteractor objects for a Dagger graph. It takes a PreferenceHelper, an ApiHelper
 * and an AppDatabase from three providers and passes them to the constructor in that order. get()
 * delegates to the static provideInstance, which asks each provider again on every call, so each
 * get() returns a new DownloadInteractor. newDownloadInteractor skips the providers and takes
 * instances that are already built.
 */
package com.weldanex.kipinschool.ui.fragments.download.interactor;

import com.weldanex.kipinschool.data.db.AppDatabase;
import com.weldanex.kipinschool.data.net.ApiHelper;
import com.weldanex.kipinschool.data.pref.PreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadInteractor_Factory implements Factory<DownloadInteractor> {
  private final Provider<PreferenceHelper> preferenceHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  /**
   * Supplies the AppDatabase that becomes the interactor's third constructor argument.
   */
  private final Provider<AppDatabase> dbHelperProvider;

  public DownloadInteractor_Factory(Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ApiHelper> apiHelperProvider, Provider<AppDatabase> dbHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public DownloadInteractor get() {
    return provideInstance(preferenceHelperProvider, apiHelperProvider, dbHelperProvider);
  }

  public static DownloadInteractor provideInstance(
      Provider<PreferenceHelper> preferenceHelperProvider, Provider<ApiHelper> apiHelperProvider,
      Provider<AppDatabase> dbHelperProvider) {
    // Java evaluates the arguments left to right, so a provider whose get() throws stops
    // construction before later providers are asked and before the constructor runs.
    return new DownloadInteractor(preferenceHelperProvider.get(), apiHelperProvider.get(), dbHelperProvider.get());
  }

  public static DownloadInteractor_Factory create(Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ApiHelper> apiHelperProvider, Provider<AppDatabase> dbHelperProvider) {
    return new DownloadInteractor_Factory(preferenceHelperProvider, apiHelperProvider, dbHelperProvider);
  }

  public static DownloadInteractor newDownloadInteractor(PreferenceHelper preferenceHelper,
      ApiHelper apiHelper, AppDatabase appDatabase) {
    return new DownloadInteractor(preferenceHelper, apiHelper, appDatabase);
  }
}
