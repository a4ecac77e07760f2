/*
 * Builds AttemptPresenter instances for Dagger. It is generic over the view type V and interactor
 * type I, so one factory class serves any pair of AttemptMVPView and AttemptMVPInteractor
 * subtypes. get() forwards its three providers to provideInstance, which asks each for a value and
 * constructs a new presenter from the interactor, the scheduler provider and the
 * CompositeDisposable. create() builds the factory itself, and newAttemptPresenter constructs a
 * presenter from values that are already available.
 */
package com.weldanex.kipinschool.ui.fragments.tryout.presenter;

import com.weldanex.kipinschool.ui.fragments.tryout.interactor.AttemptMVPInteractor;
import com.weldanex.kipinschool.ui.fragments.tryout.view.AttemptMVPView;
import com.weldanex.kipinschool.utils.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AttemptPresenter_Factory<V extends AttemptMVPView, I extends AttemptMVPInteractor>
    implements Factory<AttemptPresenter<V, I>> {
  private final Provider<I> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * The disposable container comes from its own provider, so whether presenters share one
   * CompositeDisposable depends on how that binding is scoped, not on this factory.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public AttemptPresenter_Factory(Provider<I> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public AttemptPresenter<V, I> get() {
    return provideInstance(interactorProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * V is fixed only by the caller's type arguments; no view object is passed to the constructor
   * here.
   */
  public static <V extends AttemptMVPView, I extends AttemptMVPInteractor> AttemptPresenter<V, I> provideInstance(
      Provider<I> interactorProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new AttemptPresenter<V, I>(
        interactorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends AttemptMVPView, I extends AttemptMVPInteractor> AttemptPresenter_Factory<V, I> create(
      Provider<I> interactorProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new AttemptPresenter_Factory<V, I>(
        interactorProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends AttemptMVPView, I extends AttemptMVPInteractor> AttemptPresenter<V, I> newAttemptPresenter(
      I interactor, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new AttemptPresenter<V, I>(interactor, schedulerProvider, compositeDisposable);
  }
}
