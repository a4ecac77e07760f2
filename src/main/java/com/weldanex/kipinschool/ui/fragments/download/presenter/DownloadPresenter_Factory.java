package com.weldanex.kipinschool.ui.fragments.download.presenter;

import com.weldanex.kipinschool.ui.fragments.download.interactor.DownloadMVPInteractor;
import com.weldanex.kipinschool.ui.fragments.download.view.DownloadMVPView;
import com.weldanex.kipinschool.utils.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DownloadPresenter_Factory<V extends DownloadMVPView, I extends DownloadMVPInteractor> implements Factory<DownloadPresenter<V, I>> {
  private final Provider<I> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Source of the disposable container given to each presenter; whether one container is shared or
   * each presenter gets a fresh one depends on this provider's binding.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public DownloadPresenter_Factory(Provider<I> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public DownloadPresenter<V, I> get() {
    return provideInstance(interactorProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends DownloadMVPView, I extends DownloadMVPInteractor> DownloadPresenter<V, I> provideInstance(
      Provider<I> interactorProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // The diamond infers DownloadPresenter<V, I> from the declared return type, so the generic
    // types pass through unchanged.
    return new DownloadPresenter<>(interactorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends DownloadMVPView, I extends DownloadMVPInteractor> DownloadPresenter_Factory<V, I> create(
      Provider<I> interactorProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new DownloadPresenter_Factory<>(interactorProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends DownloadMVPView, I extends DownloadMVPInteractor> DownloadPresenter<V, I> newDownloadPresenter(
      I interactor, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new DownloadPresenter<>(interactor, schedulerProvider, compositeDisposable);
  }
}
