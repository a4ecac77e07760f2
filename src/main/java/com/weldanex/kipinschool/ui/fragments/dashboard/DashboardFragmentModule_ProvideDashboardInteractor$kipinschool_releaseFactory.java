/*
 * Supplies DashboardMVPInteractor to Dagger by passing a DashboardInteractor from its provider
 * through the module's provideDashboardInteractor method. get() forwards the stored module and
 * provider to provideInstance, which resolves the concrete interactor and hands it to the proxy
 * method. The proxy rejects a null result from the module.
 */
package com.weldanex.kipinschool.ui.fragments.dashboard;

import com.weldanex.kipinschool.ui.fragments.dashboard.interactor.DashboardInteractor;
import com.weldanex.kipinschool.ui.fragments.dashboard.interactor.DashboardMVPInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashboardFragmentModule_ProvideDashboardInteractor$kipinschool_releaseFactory implements Factory<DashboardMVPInteractor> {
  private final DashboardFragmentModule module;

  /**
   * Yields the concrete interactor that the module exposes as DashboardMVPInteractor.
   */
  private final Provider<DashboardInteractor> interactorProvider;

  public DashboardFragmentModule_ProvideDashboardInteractor$kipinschool_releaseFactory(DashboardFragmentModule module, Provider<DashboardInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DashboardMVPInteractor get() {
    return provideInstance(module, interactorProvider);
  }

  public static DashboardMVPInteractor provideInstance(DashboardFragmentModule module, Provider<DashboardInteractor> interactorProvider) {
    // The concrete interactor is resolved before the module method runs.
    return proxyProvideDashboardInteractor$kipinschool_release(module, interactorProvider.get());
  }

  public static DashboardFragmentModule_ProvideDashboardInteractor$kipinschool_releaseFactory create(DashboardFragmentModule module, Provider<DashboardInteractor> interactorProvider) {
    return new DashboardFragmentModule_ProvideDashboardInteractor$kipinschool_releaseFactory(module, interactorProvider);
  }

  public static DashboardMVPInteractor proxyProvideDashboardInteractor$kipinschool_release(DashboardFragmentModule instance, DashboardInteractor interactor) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of passing null into the graph.
    return Preconditions.checkNotNull(instance.provideDashboardInteractor$kipinschool_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
