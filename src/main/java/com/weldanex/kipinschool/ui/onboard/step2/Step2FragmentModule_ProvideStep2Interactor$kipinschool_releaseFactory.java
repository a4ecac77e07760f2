/*
 * Turns a Step2Interactor into the Step2MVPInteractor binding by passing it through
 * Step2FragmentModule. get() calls provideInstance, which pulls one Step2Interactor from the
 * provider and hands it, with the module, to the proxy method. The proxy calls the module's
 * provide method and rejects a null result. The module is stored directly, not behind a provider,
 * so every call goes through that same module object.
 */
package com.weldanex.kipinschool.ui.onboard.step2;

import com.weldanex.kipinschool.ui.onboard.step2.interactor.Step2Interactor;
import com.weldanex.kipinschool.ui.onboard.step2.interactor.Step2MVPInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes the module's binding from a Step2Interactor to Step2MVPInteractor.
 */
public final class Step2FragmentModule_ProvideStep2Interactor$kipinschool_releaseFactory
    implements Factory<Step2MVPInteractor> {
  private final Step2FragmentModule module;

  private final Provider<Step2Interactor> interactorProvider;

  public Step2FragmentModule_ProvideStep2Interactor$kipinschool_releaseFactory(
      Step2FragmentModule module, Provider<Step2Interactor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Step2MVPInteractor get() {
    return provideInstance(module, interactorProvider);
  }

  public static Step2MVPInteractor provideInstance(
      Step2FragmentModule module, Provider<Step2Interactor> interactorProvider) {
    // The interactor provider is read on every call, so each get() can feed a different
    // Step2Interactor into the module.
    return proxyProvideStep2Interactor$kipinschool_release(module, interactorProvider.get());
  }

  public static Step2FragmentModule_ProvideStep2Interactor$kipinschool_releaseFactory create(
      Step2FragmentModule module, Provider<Step2Interactor> interactorProvider) {
    return new Step2FragmentModule_ProvideStep2Interactor$kipinschool_releaseFactory(
        module, interactorProvider);
  }

  public static Step2MVPInteractor proxyProvideStep2Interactor$kipinschool_release(
      Step2FragmentModule instance, Step2Interactor interactor) {
    // If the module method returns null, this throws a NullPointerException with the message below
    // instead of passing null on to injection sites.
    return Preconditions.checkNotNull(
        instance.provideStep2Interactor$kipinschool_release(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
