/*
 * Fills the four dependency fields of a FetchService. injectMembers takes one value from each
 * provider and assigns it through the matching static inject method, in this order: database, API
 * helper, disposable container, scheduler provider. The static methods write straight into the
 * instance's fields, so they can also be called alone with values already in hand.
 */
package com.weldanex.kipinschool.services;

import com.weldanex.kipinschool.data.db.AppDatabase;
import com.weldanex.kipinschool.data.net.ApiHelper;
import com.weldanex.kipinschool.utils.SchedulerProvider;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FetchService_MembersInjector implements MembersInjector<FetchService> {
  /**
   * Each provider is asked for a value on every injectMembers call, and that provider decides
   * whether the value is shared or new.
   */
  private final Provider<AppDatabase> dbHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public FetchService_MembersInjector(
      Provider<AppDatabase> dbHelperProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dbHelperProvider = dbHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * This is the static form of the constructor. It only keeps the providers and calls none of
   * them, so no dependency is built until injectMembers runs.
   */
  public static MembersInjector<FetchService> create(
      Provider<AppDatabase> dbHelperProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new FetchService_MembersInjector(
        dbHelperProvider, apiHelperProvider, compositeDisposableProvider, schedulerProvider);}

  @Override
  public void injectMembers(FetchService instance) {
    // Nothing here checks for null, so a provider that returns null leaves the matching field
    // null.
    injectDbHelper(instance, dbHelperProvider.get());
    injectApiHelper(instance, apiHelperProvider.get());
    injectCompositeDisposable(instance, compositeDisposableProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  public static void injectDbHelper(FetchService instance, AppDatabase dbHelper) {
    instance.dbHelper = dbHelper;
  }

  public static void injectApiHelper(FetchService instance, ApiHelper apiHelper) {
    instance.apiHelper = apiHelper;
  }

  public static void injectCompositeDisposable(
      FetchService instance, CompositeDisposable compositeDisposable) {
    instance.compositeDisposable = compositeDisposable;
  }

  public static void injectSchedulerProvider(
      FetchService instance, SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
