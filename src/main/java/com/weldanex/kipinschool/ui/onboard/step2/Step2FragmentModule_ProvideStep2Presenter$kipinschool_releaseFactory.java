/*
 * Supplies the Step2MVPPresenter<Step2MVPView, Step2MVPInteractor> binding by passing a concrete
 * Step2Presenter through Step2FragmentModule's provide method. get() forwards the stored module
 * and presenter provider to provideInstance. That method resolves one presenter and calls the
 * proxy, which runs the module method and null-checks its result. The produced type is the one
 * Step2_MembersInjector takes for the fragment's presenter field.
 */
package com.weldanex.kipinschool.ui.onboard.step2;

import com.weldanex.kipinschool.ui.onboard.step2.interactor.Step2MVPInteractor;
import com.weldanex.kipinschool.ui.onboard.step2.presenter.Step2MVPPresenter;
import com.weldanex.kipinschool.ui.onboard.step2.presenter.Step2Presenter;
import com.weldanex.kipinschool.ui.onboard.step2.view.Step2MVPView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Step2FragmentModule_ProvideStep2Presenter$kipinschool_releaseFactory
    implements Factory<Step2MVPPresenter<Step2MVPView, Step2MVPInteractor>> {
  private final Step2FragmentModule module;

  /**
   * The type arguments are fixed to Step2MVPView and Step2MVPInteractor, so the presenter supplied
   * here must be bound with exactly those arguments.
   */
  private final Provider<Step2Presenter<Step2MVPView, Step2MVPInteractor>> presenterProvider;

  public Step2FragmentModule_ProvideStep2Presenter$kipinschool_releaseFactory(
      Step2FragmentModule module,
      Provider<Step2Presenter<Step2MVPView, Step2MVPInteractor>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Step2MVPPresenter<Step2MVPView, Step2MVPInteractor> get() {
    return provideInstance(module, presenterProvider);
  }

  public static Step2MVPPresenter<Step2MVPView, Step2MVPInteractor> provideInstance(
      Step2FragmentModule module,
      Provider<Step2Presenter<Step2MVPView, Step2MVPInteractor>> presenterProvider) {
    // The presenter is resolved before the module method runs, so a failure inside the provider
    // surfaces here before the module is involved.
    return proxyProvideStep2Presenter$kipinschool_release(module, presenterProvider.get());
  }

  public static Step2FragmentModule_ProvideStep2Presenter$kipinschool_releaseFactory create(
      Step2FragmentModule module,
      Provider<Step2Presenter<Step2MVPView, Step2MVPInteractor>> presenterProvider) {
    return new Step2FragmentModule_ProvideStep2Presenter$kipinschool_releaseFactory(
        module, presenterProvider);
  }

  public static Step2MVPPresenter<Step2MVPView, Step2MVPInteractor>
      proxyProvideStep2Presenter$kipinschool_release(
          Step2FragmentModule instance, Step2Presenter<Step2MVPView, Step2MVPInteractor> presenter) {
    // A null from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideStep2Presenter$kipinschool_release(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
