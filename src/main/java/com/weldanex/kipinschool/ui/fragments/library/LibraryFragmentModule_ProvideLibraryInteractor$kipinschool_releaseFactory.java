/*
 * Supplies the LibraryMVPInteractor binding. It asks LibraryFragmentModule's
 * provideLibraryInteractor$kipinschool_release method to return a concrete LibraryInteractor as
 * the interface type. get() resolves the LibraryInteractor provider, passes the result to the
 * module and rejects a null return with a NullPointerException carrying the message shown. The
 * module instance is held for the factory's lifetime and reused on every call.
 */
package com.weldanex.kipinschool.ui.fragments.library;

import com.weldanex.kipinschool.ui.fragments.library.interactor.LibraryInteractor;
import com.weldanex.kipinschool.ui.fragments.library.interactor.LibraryMVPInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A creator is generated for methods that have {@code @Provides} annotations, and can be used
 * directly for calling those methods. This is used in Component implementations.
 */
public final class LibraryFragmentModule_ProvideLibraryInteractor$kipinschool_releaseFactory implements Factory<LibraryMVPInteractor> {
  /**
   * The module whose provides method performs the conversion; this one instance serves every
   * get().
   */
  private final LibraryFragmentModule module;

  private final Provider<LibraryInteractor> interactorProvider;

  public LibraryFragmentModule_ProvideLibraryInteractor$kipinschool_releaseFactory(
      LibraryFragmentModule module, Provider<LibraryInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public LibraryMVPInteractor get() {
    return provideInstance(module, interactorProvider);
  }

  public static LibraryMVPInteractor provideInstance(LibraryFragmentModule module,
      Provider<LibraryInteractor> interactorProvider) {
    // The provider is resolved before the module method is called, so a failure building
    // LibraryInteractor surfaces first.
    return proxyProvideLibraryInteractor$kipinschool_release(module, interactorProvider.get());
  }

  public static LibraryFragmentModule_ProvideLibraryInteractor$kipinschool_releaseFactory create(
      LibraryFragmentModule module, Provider<LibraryInteractor> interactorProvider) {
    return new LibraryFragmentModule_ProvideLibraryInteractor$kipinschool_releaseFactory(module, interactorProvider);
  }

  public static LibraryMVPInteractor proxyProvideLibraryInteractor$kipinschool_release(
      LibraryFragmentModule instance, LibraryInteractor interactor) {
    // Preconditions.checkNotNull throws with the given message if the module returns null, because
    // the binding is not marked nullable.
    return Preconditions.checkNotNull(
        instance.provideLibraryInteractor$kipinschool_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
