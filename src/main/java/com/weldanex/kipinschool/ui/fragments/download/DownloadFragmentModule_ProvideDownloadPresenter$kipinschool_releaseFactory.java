/*
 * Supplies the download screen's presenter to Dagger under the DownloadMVPPresenter interface,
 * with view and interactor type arguments fixed to DownloadMVPView and DownloadMVPInteractor. get
 * resolves a concrete DownloadPresenter from its provider and passes it through the module's
 * provideDownloadPresenter$kipinschool_release. create builds the factory from a module and
 * provider, and the proxy method performs the module call on a presenter already in hand.
 */
package com.weldanex.kipinschool.ui.fragments.download;

import com.weldanex.kipinschool.ui.fragments.download.interactor.DownloadMVPInteractor;
import com.weldanex.kipinschool.ui.fragments.download.presenter.DownloadMVPPresenter;
import com.weldanex.kipinschool.ui.fragments.download.presenter.DownloadPresenter;
import com.weldanex.kipinschool.ui.fragments.download.view.DownloadMVPView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadFragmentModule_ProvideDownloadPresenter$kipinschool_releaseFactory implements Factory<DownloadMVPPresenter<DownloadMVPView, DownloadMVPInteractor>> {
  private final DownloadFragmentModule module;

  /**
   * Provider of the concrete presenter with the same fixed type arguments as the interface this
   * factory returns.
   */
  private final Provider<DownloadPresenter<DownloadMVPView, DownloadMVPInteractor>> presenterProvider;

  public DownloadFragmentModule_ProvideDownloadPresenter$kipinschool_releaseFactory(
      DownloadFragmentModule module,
      Provider<DownloadPresenter<DownloadMVPView, DownloadMVPInteractor>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DownloadMVPPresenter<DownloadMVPView, DownloadMVPInteractor> get() {
    return provideInstance(module, presenterProvider);
  }

  public static DownloadMVPPresenter<DownloadMVPView, DownloadMVPInteractor> provideInstance(
      DownloadFragmentModule module,
      Provider<DownloadPresenter<DownloadMVPView, DownloadMVPInteractor>> presenterProvider) {
    // A presenter is pulled from the provider on every call; whether it is a new object depends on
    // that provider's scope.
    return proxyProvideDownloadPresenter$kipinschool_release(module, presenterProvider.get());
  }

  public static DownloadFragmentModule_ProvideDownloadPresenter$kipinschool_releaseFactory create(
      DownloadFragmentModule module,
      Provider<DownloadPresenter<DownloadMVPView, DownloadMVPInteractor>> presenterProvider) {
    return new DownloadFragmentModule_ProvideDownloadPresenter$kipinschool_releaseFactory(module, presenterProvider);
  }

  public static DownloadMVPPresenter<DownloadMVPView, DownloadMVPInteractor> proxyProvideDownloadPresenter$kipinschool_release(
      DownloadFragmentModule instance,
      DownloadPresenter<DownloadMVPView, DownloadMVPInteractor> presenter) {
    // The module result is checked for null before being handed on, and a null becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDownloadPresenter$kipinschool_release(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
