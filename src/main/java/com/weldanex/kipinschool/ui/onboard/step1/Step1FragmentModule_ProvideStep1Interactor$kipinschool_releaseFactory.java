/*
 * Supplies the Step1MVPInteractor binding by passing a Step1Interactor through
 * Step1FragmentModule's provide method. get() calls provideInstance, which reads the concrete
 * interactor from its provider and passes it, with the module, to the proxy method. The proxy
 * calls the module and rejects a null result. The factory keeps the same module for its whole
 * life, but each get() asks the provider for the interactor again.
 */
package com.weldanex.kipinschool.ui.onboard.step1;

import com.weldanex.kipinschool.ui.onboard.step1.interactor.Step1Interactor;
import com.weldanex.kipinschool.ui.onboard.step1.interactor.Step1MVPInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Step1FragmentModule_ProvideStep1Interactor$kipinschool_releaseFactory
    implements Factory<Step1MVPInteractor> {
  private final Step1FragmentModule module;

  private final Provider<Step1Interactor> interactorProvider;

  public Step1FragmentModule_ProvideStep1Interactor$kipinschool_releaseFactory(
      Step1FragmentModule module, Provider<Step1Interactor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Step1MVPInteractor get() {
    return provideInstance(module, interactorProvider);
  }

  public static Step1MVPInteractor provideInstance(
      Step1FragmentModule module, Provider<Step1Interactor> interactorProvider) {
    return proxyProvideStep1Interactor$kipinschool_release(module, interactorProvider.get());
  }

  public static Step1FragmentModule_ProvideStep1Interactor$kipinschool_releaseFactory create(
      Step1FragmentModule module, Provider<Step1Interactor> interactorProvider) {
    return new Step1FragmentModule_ProvideStep1Interactor$kipinschool_releaseFactory(
        module, interactorProvider);
  }

  public static Step1MVPInteractor proxyProvideStep1Interactor$kipinschool_release(
      Step1FragmentModule instance, Step1Interactor interactor) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null, because the binding is not declared nullable.
    return Preconditions.checkNotNull(
        instance.provideStep1Interactor$kipinschool_release(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
