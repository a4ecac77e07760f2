/*
 * Writes a DispatchingAndroidInjector<Activity> into a BaseApp instance after it has been built.
 * The provider given to create or the constructor is kept and asked again on every injectMembers
 * call. The static setter lets a caller inject a value it already holds, without going through a
 * provider.
 */
package com.weldanex.kipinschool;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets BaseApp's activity injector, which the activities ask for when they inject themselves.
 */
public final class BaseApp_MembersInjector implements MembersInjector<BaseApp> {
  /**
   * Queried once per injectMembers call, not once when this injector is built.
   */
  private final Provider<DispatchingAndroidInjector<Activity>>
      activityDispatchingAndroidInjectorProvider;

  public BaseApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider) {
    this.activityDispatchingAndroidInjectorProvider = activityDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<BaseApp> create(
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider) {
    return new BaseApp_MembersInjector(activityDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(BaseApp instance) {
    injectActivityDispatchingAndroidInjector(
        instance, activityDispatchingAndroidInjectorProvider.get());
  }

  public static void injectActivityDispatchingAndroidInjector(
      BaseApp instance, DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector) {
    // This is a direct field write, so the field on BaseApp cannot be private.
    instance.activityDispatchingAndroidInjector = activityDispatchingAndroidInjector;
  }
}
