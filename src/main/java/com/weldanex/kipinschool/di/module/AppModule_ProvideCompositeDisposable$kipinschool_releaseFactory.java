/*
 * Supplies a CompositeDisposable from AppModule's provideCompositeDisposable$kipinschool_release
 * method, which takes no arguments. get() forwards to provideInstance and then to the static
 * proxy, which calls the module again on every request and rejects null.
 */
package com.weldanex.kipinschool.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class AppModule_ProvideCompositeDisposable$kipinschool_releaseFactory
    implements Factory<CompositeDisposable> {
  private final AppModule module;

  public AppModule_ProvideCompositeDisposable$kipinschool_releaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideInstance(module);
  }

  public static CompositeDisposable provideInstance(AppModule module) {
    return proxyProvideCompositeDisposable$kipinschool_release(module);
  }

  public static AppModule_ProvideCompositeDisposable$kipinschool_releaseFactory create(
      AppModule module) {
    return new AppModule_ProvideCompositeDisposable$kipinschool_releaseFactory(module);
  }

  /**
   * Being static, it can be called with just a module and no factory object, and a null from the
   * module becomes a NullPointerException.
   */
  public static CompositeDisposable proxyProvideCompositeDisposable$kipinschool_release(
      AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCompositeDisposable$kipinschool_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
