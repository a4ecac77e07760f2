/*
 * Supplies the Step1MVPPresenter binding, typed to Step1MVPView and Step1MVPInteractor, by passing
 * a concrete Step1Presenter through Step1FragmentModule. get() goes to provideInstance, which
 * takes one presenter from its provider and hands it, with the module, to the proxy method. That
 * method calls the module's provide method and fails on null. create() builds the factory from a
 * module and a provider, and the proxy can be used on its own when a presenter is already built.
 */
package com.weldanex.kipinschool.ui.onboard.step1;

import com.weldanex.kipinschool.ui.onboard.step1.interactor.Step1MVPInteractor;
import com.weldanex.kipinschool.ui.onboard.step1.presenter.Step1MVPPresenter;
import com.weldanex.kipinschool.ui.onboard.step1.presenter.Step1Presenter;
import com.weldanex.kipinschool.ui.onboard.step1.view.Step1MVPView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Step1FragmentModule_ProvideStep1Presenter$kipinschool_releaseFactory
    implements Factory<Step1MVPPresenter<Step1MVPView, Step1MVPInteractor>> {
  private final Step1FragmentModule module;

  private final Provider<Step1Presenter<Step1MVPView, Step1MVPInteractor>> presenterProvider;

  public Step1FragmentModule_ProvideStep1Presenter$kipinschool_releaseFactory(
      Step1FragmentModule module,
      Provider<Step1Presenter<Step1MVPView, Step1MVPInteractor>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Step1MVPPresenter<Step1MVPView, Step1MVPInteractor> get() {
    return provideInstance(module, presenterProvider);
  }

  public static Step1MVPPresenter<Step1MVPView, Step1MVPInteractor> provideInstance(
      Step1FragmentModule module,
      Provider<Step1Presenter<Step1MVPView, Step1MVPInteractor>> presenterProvider) {
    return proxyProvideStep1Presenter$kipinschool_release(module, presenterProvider.get());
  }

  public static Step1FragmentModule_ProvideStep1Presenter$kipinschool_releaseFactory create(
      Step1FragmentModule module,
      Provider<Step1Presenter<Step1MVPView, Step1MVPInteractor>> presenterProvider) {
    return new Step1FragmentModule_ProvideStep1Presenter$kipinschool_releaseFactory(
        module, presenterProvider);
  }

  public static Step1MVPPresenter<Step1MVPView, Step1MVPInteractor> proxyProvideStep1Presenter$kipinschool_release(
      Step1FragmentModule instance, Step1Presenter<Step1MVPView, Step1MVPInteractor> presenter) {
    // A null from the module method makes checkNotNull throw NullPointerException with the message
    // below, rather than returning null to the caller.
    return Preconditions.checkNotNull(
        instance.provideStep1Presenter$kipinschool_release(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
