package com.weldanex.kipinschool.ui.fragments.online.presenter;

import com.weldanex.kipinschool.ui.fragments.online.interactor.OnlineMVPInteractor;
import com.weldanex.kipinschool.ui.fragments.online.view.OnlineMVPView;
import com.weldanex.kipinschool.utils.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class OnlinePresenter_Factory<V extends OnlineMVPView, I extends OnlineMVPInteractor> implements Factory<OnlinePresenter<V, I>> {
  private final Provider<I> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * A CompositeDisposable is taken from this provider on every get(), so whether presenters share
   * one disposable container depends on that provider's binding.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public OnlinePresenter_Factory(Provider<I> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public OnlinePresenter<V, I> get() {
    return provideInstance(interactorProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends OnlineMVPView, I extends OnlineMVPInteractor> OnlinePresenter<V, I> provideInstance(
      Provider<I> interactorProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new OnlinePresenter<>(interactorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends OnlineMVPView, I extends OnlineMVPInteractor> OnlinePresenter_Factory<V, I> create(
      Provider<I> interactorProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new OnlinePresenter_Factory<>(interactorProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * V never appears in the arguments; the caller's target type fixes it, and the diamond on
   * construction infers both V and I.
   */
  public static <V extends OnlineMVPView, I extends OnlineMVPInteractor> OnlinePresenter<V, I> newOnlinePresenter(
      I interactor, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new OnlinePresenter<>(interactor, schedulerProvider, compositeDisposable);
  }
}
