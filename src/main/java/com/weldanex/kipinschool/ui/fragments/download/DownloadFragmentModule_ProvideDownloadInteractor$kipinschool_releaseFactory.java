/*
 * Supplies the download screen's interactor to Dagger under its DownloadMVPInteractor interface.
 * get asks the provider for a concrete DownloadInteractor and passes it to the module's
 * provideDownloadInteractor$kipinschool_release, returning that method's result. create pairs a
 * module instance with the provider, and the proxy method makes the module call for callers that
 * already hold the interactor.
 */
package com.weldanex.kipinschool.ui.fragments.download;

import com.weldanex.kipinschool.ui.fragments.download.interactor.DownloadInteractor;
import com.weldanex.kipinschool.ui.fragments.download.interactor.DownloadMVPInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadFragmentModule_ProvideDownloadInteractor$kipinschool_releaseFactory implements Factory<DownloadMVPInteractor> {
  /**
   * Module instance whose provides method decides which object is exposed as the interface.
   */
  private final DownloadFragmentModule module;

  private final Provider<DownloadInteractor> interactorProvider;

  public DownloadFragmentModule_ProvideDownloadInteractor$kipinschool_releaseFactory(
      DownloadFragmentModule module, Provider<DownloadInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DownloadMVPInteractor get() {
    return provideInstance(module, interactorProvider);
  }

  public static DownloadMVPInteractor provideInstance(DownloadFragmentModule module,
      Provider<DownloadInteractor> interactorProvider) {
    // The concrete interactor is resolved first, then routed through the module rather than
    // returned directly.
    return proxyProvideDownloadInteractor$kipinschool_release(module, interactorProvider.get());
  }

  public static DownloadFragmentModule_ProvideDownloadInteractor$kipinschool_releaseFactory create(
      DownloadFragmentModule module, Provider<DownloadInteractor> interactorProvider) {
    return new DownloadFragmentModule_ProvideDownloadInteractor$kipinschool_releaseFactory(module, interactorProvider);
  }

  public static DownloadMVPInteractor proxyProvideDownloadInteractor$kipinschool_release(
      DownloadFragmentModule instance, DownloadInteractor interactor) {
    // checkNotNull throws a NullPointerException carrying this message if the module method
    // returns null, so a null binding fails here and not later in code that receives it.
    return Preconditions.checkNotNull(instance.provideDownloadInteractor$kipinschool_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
