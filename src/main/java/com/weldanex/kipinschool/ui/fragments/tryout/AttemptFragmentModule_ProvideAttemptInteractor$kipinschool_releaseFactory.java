/*
 * Supplies the AttemptMVPInteractor binding for Dagger by asking an AttemptFragmentModule to
 * expose a concrete AttemptInteractor as the interface type. get() calls provideInstance, which
 * takes an AttemptInteractor from the provider and hands it with the module to the proxy method,
 * which calls the module's provide method.
 */
package com.weldanex.kipinschool.ui.fragments.tryout;

import com.weldanex.kipinschool.ui.fragments.tryout.interactor.AttemptInteractor;
import com.weldanex.kipinschool.ui.fragments.tryout.interactor.AttemptMVPInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttemptFragmentModule_ProvideAttemptInteractor$kipinschool_releaseFactory implements Factory<AttemptMVPInteractor> {
  /**
   * The same module object is held, so its provide method runs on it for every get().
   */
  private final AttemptFragmentModule module;

  private final Provider<AttemptInteractor> interactorProvider;

  public AttemptFragmentModule_ProvideAttemptInteractor$kipinschool_releaseFactory(
      AttemptFragmentModule module, Provider<AttemptInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AttemptMVPInteractor get() {
    return provideInstance(module, interactorProvider);
  }

  public static AttemptMVPInteractor provideInstance(AttemptFragmentModule module,
      Provider<AttemptInteractor> interactorProvider) {
    return proxyProvideAttemptInteractor$kipinschool_release(module, interactorProvider.get());
  }

  public static AttemptFragmentModule_ProvideAttemptInteractor$kipinschool_releaseFactory create(
      AttemptFragmentModule module, Provider<AttemptInteractor> interactorProvider) {
    return new AttemptFragmentModule_ProvideAttemptInteractor$kipinschool_releaseFactory(module, interactorProvider);
  }

  public static AttemptMVPInteractor proxyProvideAttemptInteractor$kipinschool_release(
      AttemptFragmentModule instance, AttemptInteractor interactor) {
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // returns null, so a null never reaches an injection site that does not allow it.
    return Preconditions.checkNotNull(instance.provideAttemptInteractor$kipinschool_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
