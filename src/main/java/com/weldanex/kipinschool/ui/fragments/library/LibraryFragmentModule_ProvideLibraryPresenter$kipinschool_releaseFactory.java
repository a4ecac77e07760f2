/*
 * Produces the LibraryMVPPresenter binding for the library screen. It fetches a concrete
 * LibraryPresenter from a provider and passes it through LibraryFragmentModule's
 * provideLibraryPresenter$kipinschool_release, which returns it typed as the presenter interface.
 * Both the concrete type and the interface type are fixed to LibraryMVPView and
 * LibraryMVPInteractor, so the binding has no free type parameters. Each get() resolves the
 * provider again, and whether that creates a new presenter depends on the provider's scoping.
 * create builds the factory, and the proxy method can be called directly with a presenter that is
 * already built.
 */
package com.weldanex.kipinschool.ui.fragments.library;

import com.weldanex.kipinschool.ui.fragments.library.interactor.LibraryMVPInteractor;
import com.weldanex.kipinschool.ui.fragments.library.presenter.LibraryMVPPresenter;
import com.weldanex.kipinschool.ui.fragments.library.presenter.LibraryPresenter;
import com.weldanex.kipinschool.ui.fragments.library.view.LibraryMVPView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A creator is generated for methods that have {@code @Provides} annotations, and can be used
 * directly for calling those methods. This is used in Component implementations.
 */
public final class LibraryFragmentModule_ProvideLibraryPresenter$kipinschool_releaseFactory implements Factory<LibraryMVPPresenter<LibraryMVPView, LibraryMVPInteractor>> {
  private final LibraryFragmentModule module;

  /**
   * Source of the concrete presenter handed to the module; its type arguments must match the
   * interface binding exactly.
   */
  private final Provider<LibraryPresenter<LibraryMVPView, LibraryMVPInteractor>> presenterProvider;

  public LibraryFragmentModule_ProvideLibraryPresenter$kipinschool_releaseFactory(
      LibraryFragmentModule module,
      Provider<LibraryPresenter<LibraryMVPView, LibraryMVPInteractor>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LibraryMVPPresenter<LibraryMVPView, LibraryMVPInteractor> get() {
    return provideInstance(module, presenterProvider);
  }

  public static LibraryMVPPresenter<LibraryMVPView, LibraryMVPInteractor> provideInstance(
      LibraryFragmentModule module,
      Provider<LibraryPresenter<LibraryMVPView, LibraryMVPInteractor>> presenterProvider) {
    // The provider is resolved before the module call, so a failure building LibraryPresenter
    // surfaces before the module method runs.
    return proxyProvideLibraryPresenter$kipinschool_release(module, presenterProvider.get());
  }

  public static LibraryFragmentModule_ProvideLibraryPresenter$kipinschool_releaseFactory create(
      LibraryFragmentModule module,
      Provider<LibraryPresenter<LibraryMVPView, LibraryMVPInteractor>> presenterProvider) {
    return new LibraryFragmentModule_ProvideLibraryPresenter$kipinschool_releaseFactory(module, presenterProvider);
  }

  public static LibraryMVPPresenter<LibraryMVPView, LibraryMVPInteractor> proxyProvideLibraryPresenter$kipinschool_release(
      LibraryFragmentModule instance,
      LibraryPresenter<LibraryMVPView, LibraryMVPInteractor> presenter) {
    // A null result from the module becomes a NullPointerException with this message instead of
    // reaching the injection site.
    return Preconditions.checkNotNull(
        instance.provideLibraryPresenter$kipinschool_release(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
