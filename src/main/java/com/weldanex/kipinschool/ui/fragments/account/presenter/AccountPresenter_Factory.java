package com.weldanex.kipinschool.ui.fragments.account.presenter;

import com.weldanex.kipinschool.ui.fragments.account.interactor.AccountMVPInteractor;
import com.weldanex.kipinschool.ui.fragments.account.view.AccountMVPView;
import com.weldanex.kipinschool.utils.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * V is bound only here and never tied to a provider, so it comes from the type the injection site
 * asks for.
 */
public final class AccountPresenter_Factory<V extends AccountMVPView, I extends AccountMVPInteractor> implements Factory<AccountPresenter<V, I>> {
  private final Provider<I> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * The presenter receives whatever disposable container this provider returns; an unscoped
   * binding gives each presenter its own.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public AccountPresenter_Factory(Provider<I> interactorProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public AccountPresenter<V, I> get() {
    return provideInstance(interactorProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends AccountMVPView, I extends AccountMVPInteractor> AccountPresenter<V, I> provideInstance(Provider<I> interactorProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    // Dependencies are resolved in constructor order: interactor, schedulers, then the disposable
    // container.
    return new AccountPresenter<V, I>(interactorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends AccountMVPView, I extends AccountMVPInteractor> AccountPresenter_Factory<V, I> create(Provider<I> interactorProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    return new AccountPresenter_Factory<V, I>(interactorProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Skips providers entirely for callers that hold the dependencies already.
   */
  public static <V extends AccountMVPView, I extends AccountMVPInteractor> AccountPresenter<V, I> newAccountPresenter(I interactor, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new AccountPresenter<V, I>(interactor, schedulerProvider, compositeDisposable);
  }
}
