/*
 * Supplies the dashboard presenter to Dagger as DashboardMVPPresenter by routing a concrete
 * DashboardPresenter through the module's provideDashboardPresenter method. get() hands the stored
 * module and presenter provider to provideInstance, which resolves the presenter and passes it to
 * the proxy method. The proxy calls the module and refuses a null return. Both type arguments are
 * fixed to DashboardMVPView and DashboardMVPInteractor, so the binding matches only injection
 * sites asking for exactly that pair.
 */
package com.weldanex.kipinschool.ui.fragments.dashboard;

import com.weldanex.kipinschool.ui.fragments.dashboard.interactor.DashboardMVPInteractor;
import com.weldanex.kipinschool.ui.fragments.dashboard.presenter.DashboardMVPPresenter;
import com.weldanex.kipinschool.ui.fragments.dashboard.presenter.DashboardPresenter;
import com.weldanex.kipinschool.ui.fragments.dashboard.view.DashboardMVPView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashboardFragmentModule_ProvideDashboardPresenter$kipinschool_releaseFactory implements Factory<DashboardMVPPresenter<DashboardMVPView, DashboardMVPInteractor>> {
  private final DashboardFragmentModule module;

  /**
   * Yields the concrete presenter that the module narrows to its interface type.
   */
  private final Provider<DashboardPresenter<DashboardMVPView, DashboardMVPInteractor>> presenterProvider;

  public DashboardFragmentModule_ProvideDashboardPresenter$kipinschool_releaseFactory(DashboardFragmentModule module, Provider<DashboardPresenter<DashboardMVPView, DashboardMVPInteractor>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DashboardMVPPresenter<DashboardMVPView, DashboardMVPInteractor> get() {
    return provideInstance(module, presenterProvider);
  }

  public static DashboardMVPPresenter<DashboardMVPView, DashboardMVPInteractor> provideInstance(DashboardFragmentModule module, Provider<DashboardPresenter<DashboardMVPView, DashboardMVPInteractor>> presenterProvider) {
    // The concrete presenter is resolved first, so its own dependencies are built before the
    // module method runs.
    return proxyProvideDashboardPresenter$kipinschool_release(module, presenterProvider.get());
  }

  public static DashboardFragmentModule_ProvideDashboardPresenter$kipinschool_releaseFactory create(DashboardFragmentModule module, Provider<DashboardPresenter<DashboardMVPView, DashboardMVPInteractor>> presenterProvider) {
    return new DashboardFragmentModule_ProvideDashboardPresenter$kipinschool_releaseFactory(module, presenterProvider);
  }

  public static DashboardMVPPresenter<DashboardMVPView, DashboardMVPInteractor> proxyProvideDashboardPresenter$kipinschool_release(DashboardFragmentModule instance, DashboardPresenter<DashboardMVPView, DashboardMVPInteractor> presenter) {
    // A null from the module makes checkNotNull throw a NullPointerException with this message
    // rather than return it.
    return Preconditions.checkNotNull(instance.provideDashboardPresenter$kipinschool_release(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
