/*
 * Supplies LibraryPresenter objects, generic over a view type V and an interactor type I, from
 * three providers: the interactor, a SchedulerProvider and an RxJava CompositeDisposable. get()
 * goes through the static provideInstance, which takes one value from each provider and constructs
 * a fresh presenter. create builds the factory from providers. newLibraryPresenter skips providers
 * when the caller already has the three values.
 */
package com.weldanex.kipinschool.ui.fragments.library.presenter;

import com.weldanex.kipinschool.ui.fragments.library.interactor.LibraryMVPInteractor;
import com.weldanex.kipinschool.ui.fragments.library.view.LibraryMVPView;
import com.weldanex.kipinschool.utils.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LibraryPresenter_Factory<V extends LibraryMVPView, I extends LibraryMVPInteractor> implements Factory<LibraryPresenter<V, I>> {
  private final Provider<I> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  // Each presenter gets whatever CompositeDisposable this provider returns. Whether presenters
  // share one instance depends on the provider's binding, not on this class.
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public LibraryPresenter_Factory(Provider<I> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public LibraryPresenter<V, I> get() {
    return provideInstance(interactorProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends LibraryMVPView, I extends LibraryMVPInteractor> LibraryPresenter<V, I> provideInstance(
      Provider<I> interactorProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new LibraryPresenter<>(interactorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends LibraryMVPView, I extends LibraryMVPInteractor> LibraryPresenter_Factory<V, I> create(
      Provider<I> interactorProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // The type arguments are given explicitly because the constructor takes only providers, and
    // they don't pin down V.
    return new LibraryPresenter_Factory<V, I>(interactorProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends LibraryMVPView, I extends LibraryMVPInteractor> LibraryPresenter<V, I> newLibraryPresenter(
      I interactor, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new LibraryPresenter<>(interactor, schedulerProvider, compositeDisposable);
  }
}
