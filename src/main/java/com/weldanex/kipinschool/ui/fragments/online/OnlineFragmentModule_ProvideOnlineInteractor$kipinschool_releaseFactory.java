/*
 * Supplies the online screen's OnlineMVPInteractor by having OnlineFragmentModule expose a
 * concrete OnlineInteractor under that interface. get() calls provideInstance, which takes one
 * OnlineInteractor from its provider and passes it, together with the module, to the proxy method.
 * The proxy invokes the module's provide method and rejects a null result. The module is fixed at
 * construction and reused for every call.
 */
package com.weldanex.kipinschool.ui.fragments.online;

import com.weldanex.kipinschool.ui.fragments.online.interactor.OnlineInteractor;
import com.weldanex.kipinschool.ui.fragments.online.interactor.OnlineMVPInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnlineFragmentModule_ProvideOnlineInteractor$kipinschool_releaseFactory implements Factory<OnlineMVPInteractor> {
  private final OnlineFragmentModule module;

  private final Provider<OnlineInteractor> interactorProvider;

  public OnlineFragmentModule_ProvideOnlineInteractor$kipinschool_releaseFactory(
      OnlineFragmentModule module, Provider<OnlineInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public OnlineMVPInteractor get() {
    return provideInstance(module, interactorProvider);
  }

  public static OnlineMVPInteractor provideInstance(OnlineFragmentModule module,
      Provider<OnlineInteractor> interactorProvider) {
    // A new interactor object appears per call only if interactorProvider creates one each time,
    // because this method adds no caching.
    return proxyProvideOnlineInteractor$kipinschool_release(module, interactorProvider.get());
  }

  public static OnlineFragmentModule_ProvideOnlineInteractor$kipinschool_releaseFactory create(
      OnlineFragmentModule module, Provider<OnlineInteractor> interactorProvider) {
    return new OnlineFragmentModule_ProvideOnlineInteractor$kipinschool_releaseFactory(module, interactorProvider);
  }

  public static OnlineMVPInteractor proxyProvideOnlineInteractor$kipinschool_release(
      OnlineFragmentModule instance, OnlineInteractor interactor) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null, so callers never receive a null interactor.
    return Preconditions.checkNotNull(instance.provideOnlineInteractor$kipinschool_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
