/*
 * Supplies a CompositeDisposable from ServiceModule's
 * provideCompositeDisposable$kipinschool_release method, which takes no arguments. get() passes
 * through provideInstance to the static proxy, which calls the module on each request and rejects
 * a null result.
 */
package com.weldanex.kipinschool.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class ServiceModule_ProvideCompositeDisposable$kipinschool_releaseFactory
    implements Factory<CompositeDisposable> {
  private final ServiceModule module;

  public ServiceModule_ProvideCompositeDisposable$kipinschool_releaseFactory(
      ServiceModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideInstance(module);
  }

  public static CompositeDisposable provideInstance(ServiceModule module) {
    return proxyProvideCompositeDisposable$kipinschool_release(module);
  }

  public static ServiceModule_ProvideCompositeDisposable$kipinschool_releaseFactory create(
      ServiceModule module) {
    return new ServiceModule_ProvideCompositeDisposable$kipinschool_releaseFactory(module);
  }

  /**
   * Being static, it can be called with just a module and no factory object, and a null from the
   * module becomes a NullPointerException.
   */
  public static CompositeDisposable proxyProvideCompositeDisposable$kipinschool_release(
      ServiceModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCompositeDisposable$kipinschool_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
