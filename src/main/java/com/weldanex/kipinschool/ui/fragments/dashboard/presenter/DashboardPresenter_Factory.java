package com.weldanex.kipinschool.ui.fragments.dashboard.presenter;

import com.weldanex.kipinschool.ui.fragments.dashboard.interactor.DashboardMVPInteractor;
import com.weldanex.kipinschool.ui.fragments.dashboard.view.DashboardMVPView;
import com.weldanex.kipinschool.utils.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * V appears in no field or parameter here; it only fixes the type of the presenter returned, so
 * one factory class serves any view and interactor pair within the bounds.
 */
public final class DashboardPresenter_Factory<V extends DashboardMVPView, I extends DashboardMVPInteractor> implements Factory<DashboardPresenter<V, I>> {
  private final Provider<I> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public DashboardPresenter_Factory(Provider<I> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public DashboardPresenter<V, I> get() {
    return provideInstance(interactorProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends DashboardMVPView, I extends DashboardMVPInteractor> DashboardPresenter<V, I> provideInstance(
      Provider<I> interactorProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new DashboardPresenter<>(interactorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends DashboardMVPView, I extends DashboardMVPInteractor> DashboardPresenter_Factory<V, I> create(
      Provider<I> interactorProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Wraps providers only; nothing is resolved until get is called on the returned factory.
    return new DashboardPresenter_Factory<>(interactorProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends DashboardMVPView, I extends DashboardMVPInteractor> DashboardPresenter<V, I> newDashboardPresenter(
      I interactor, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    // Same construction as provideInstance but with instances already in hand.
    return new DashboardPresenter<>(interactor, schedulerProvider, compositeDisposable);
  }
}
