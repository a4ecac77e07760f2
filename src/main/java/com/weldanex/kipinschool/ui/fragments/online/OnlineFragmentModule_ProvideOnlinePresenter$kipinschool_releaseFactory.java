/*
 * Supplies the online screen's presenter typed as OnlineMVPPresenter, with OnlineFragmentModule
 * exposing a concrete OnlinePresenter under that interface. Each get() takes one OnlinePresenter
 * from presenterProvider and hands it, with the stored module, to the proxy. The proxy calls the
 * module's provide method and checks the result for null. Both type arguments are fixed to
 * OnlineMVPView and OnlineMVPInteractor, so consumers see the presenter only through those
 * interfaces.
 */
package com.weldanex.kipinschool.ui.fragments.online;

import com.weldanex.kipinschool.ui.fragments.online.interactor.OnlineMVPInteractor;
import com.weldanex.kipinschool.ui.fragments.online.presenter.OnlineMVPPresenter;
import com.weldanex.kipinschool.ui.fragments.online.presenter.OnlinePresenter;
import com.weldanex.kipinschool.ui.fragments.online.view.OnlineMVPView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnlineFragmentModule_ProvideOnlinePresenter$kipinschool_releaseFactory implements Factory<OnlineMVPPresenter<OnlineMVPView, OnlineMVPInteractor>> {
  private final OnlineFragmentModule module;

  // Yields the concrete presenter, and whether it is a new object on each call depends on this
  // provider's binding.
  private final Provider<OnlinePresenter<OnlineMVPView, OnlineMVPInteractor>> presenterProvider;

  public OnlineFragmentModule_ProvideOnlinePresenter$kipinschool_releaseFactory(
      OnlineFragmentModule module,
      Provider<OnlinePresenter<OnlineMVPView, OnlineMVPInteractor>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public OnlineMVPPresenter<OnlineMVPView, OnlineMVPInteractor> get() {
    return provideInstance(module, presenterProvider);
  }

  public static OnlineMVPPresenter<OnlineMVPView, OnlineMVPInteractor> provideInstance(
      OnlineFragmentModule module,
      Provider<OnlinePresenter<OnlineMVPView, OnlineMVPInteractor>> presenterProvider) {
    // The module is passed explicitly, so the stateless static path can also be called without a
    // factory instance.
    return proxyProvideOnlinePresenter$kipinschool_release(module, presenterProvider.get());
  }

  public static OnlineFragmentModule_ProvideOnlinePresenter$kipinschool_releaseFactory create(
      OnlineFragmentModule module,
      Provider<OnlinePresenter<OnlineMVPView, OnlineMVPInteractor>> presenterProvider) {
    return new OnlineFragmentModule_ProvideOnlinePresenter$kipinschool_releaseFactory(module, presenterProvider);
  }

  public static OnlineMVPPresenter<OnlineMVPView, OnlineMVPInteractor> proxyProvideOnlinePresenter$kipinschool_release(
      OnlineFragmentModule instance,
      OnlinePresenter<OnlineMVPView, OnlineMVPInteractor> presenter) {
    // A null from the module method becomes a NullPointerException carrying this message here,
    // instead of a null presenter reaching the fragment later.
    return Preconditions.checkNotNull(instance.provideOnlinePresenter$kipinschool_release(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
