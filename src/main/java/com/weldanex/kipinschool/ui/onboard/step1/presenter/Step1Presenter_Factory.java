package com.weldanex.kipinschool.ui.onboard.step1.presenter;

import com.weldanex.kipinschool.ui.onboard.step1.interactor.Step1MVPInteractor;
import com.weldanex.kipinschool.ui.onboard.step1.view.Step1MVPView;
import com.weldanex.kipinschool.utils.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class Step1Presenter_Factory<
        V extends Step1MVPView, I extends Step1MVPInteractor>
    implements Factory<Step1Presenter<V, I>> {
  private final Provider<I> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * This provider is read on every get(). Whether presenters share one CompositeDisposable depends
   * only on what this provider returns.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public Step1Presenter_Factory(
      Provider<I> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public Step1Presenter<V, I> get() {
    return provideInstance(interactorProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends Step1MVPView, I extends Step1MVPInteractor>
      Step1Presenter<V, I> provideInstance(
          Provider<I> interactorProvider,
          Provider<SchedulerProvider> schedulerProvider,
          Provider<CompositeDisposable> compositeDisposableProvider) {
    // The explicit <V, I> ties the new presenter to the caller's type arguments. Dependencies are
    // resolved in the order interactor, schedulers, disposables.
    return new Step1Presenter<V, I>(
        interactorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends Step1MVPView, I extends Step1MVPInteractor>
      Step1Presenter_Factory<V, I> create(
          Provider<I> interactorProvider,
          Provider<SchedulerProvider> schedulerProvider,
          Provider<CompositeDisposable> compositeDisposableProvider) {
    return new Step1Presenter_Factory<V, I>(
        interactorProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Skips providers entirely, for callers that already hold all three dependencies.
   */
  public static <V extends Step1MVPView, I extends Step1MVPInteractor>
      Step1Presenter<V, I> newStep1Presenter(
          I interactor,
          SchedulerProvider schedulerProvider,
          CompositeDisposable compositeDisposable) {
    return new Step1Presenter<V, I>(interactor, schedulerProvider, compositeDisposable);
  }
}
