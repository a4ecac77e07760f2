/*
 * Builds Step2Presenter instances for Dagger from three providers: an interactor, a
 * SchedulerProvider and a CompositeDisposable. get and provideInstance resolve the providers at
 * call time, while newStep2Presenter takes values that are already resolved.
 */
package com.weldanex.kipinschool.ui.onboard.step2.presenter;

import com.weldanex.kipinschool.ui.onboard.step2.interactor.Step2MVPInteractor;
import com.weldanex.kipinschool.ui.onboard.step2.view.Step2MVPView;
import com.weldanex.kipinschool.utils.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class Step2Presenter_Factory<V extends Step2MVPView, I extends Step2MVPInteractor> implements Factory<Step2Presenter<V, I>> {
  /**
   * The providers are stored unresolved and are only read when get runs.
   */
  private final Provider<I> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public Step2Presenter_Factory(Provider<I> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public Step2Presenter<V, I> get() {
    // No instance is cached, so each call builds a new presenter from whatever the providers
    // return at that moment.
    return provideInstance(interactorProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * V appears only in the return type, so the caller's target type fixes it.
   */
  public static <V extends Step2MVPView, I extends Step2MVPInteractor> Step2Presenter<V, I> provideInstance(
      Provider<I> interactorProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new Step2Presenter<>(interactorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends Step2MVPView, I extends Step2MVPInteractor> Step2Presenter_Factory<V, I> create(
      Provider<I> interactorProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Only wraps the providers and calls none of them, so no dependency is resolved until get.
    return new Step2Presenter_Factory<>(interactorProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends Step2MVPView, I extends Step2MVPInteractor> Step2Presenter<V, I> newStep2Presenter(
      I interactor, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    // Skips the providers and passes the given values straight to the constructor.
    return new Step2Presenter<>(interactor, schedulerProvider, compositeDisposable);
  }
}
