/*
 * Supplies the AttemptMVPPresenter binding, typed to AttemptMVPView and AttemptMVPInteractor, by
 * passing a concrete AttemptPresenter through AttemptFragmentModule. get() calls provideInstance,
 * which reads a presenter from the stored provider and hands it to the proxy, which calls the
 * module's provide method and rejects a null result. create() builds the factory from a module and
 * a provider.
 */
package com.weldanex.kipinschool.ui.fragments.tryout;

import com.weldanex.kipinschool.ui.fragments.tryout.interactor.AttemptMVPInteractor;
import com.weldanex.kipinschool.ui.fragments.tryout.presenter.AttemptMVPPresenter;
import com.weldanex.kipinschool.ui.fragments.tryout.presenter.AttemptPresenter;
import com.weldanex.kipinschool.ui.fragments.tryout.view.AttemptMVPView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttemptFragmentModule_ProvideAttemptPresenter$kipinschool_releaseFactory implements Factory<AttemptMVPPresenter<AttemptMVPView, AttemptMVPInteractor>> {
  private final AttemptFragmentModule module;

  /**
   * The provider yields the concrete AttemptPresenter with the same type arguments, so the module
   * method only narrows it to the interface and no cast is needed here.
   */
  private final Provider<AttemptPresenter<AttemptMVPView, AttemptMVPInteractor>> presenterProvider;

  public AttemptFragmentModule_ProvideAttemptPresenter$kipinschool_releaseFactory(
      AttemptFragmentModule module,
      Provider<AttemptPresenter<AttemptMVPView, AttemptMVPInteractor>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AttemptMVPPresenter<AttemptMVPView, AttemptMVPInteractor> get() {
    return provideInstance(module, presenterProvider);
  }

  public static AttemptMVPPresenter<AttemptMVPView, AttemptMVPInteractor> provideInstance(
      AttemptFragmentModule module,
      Provider<AttemptPresenter<AttemptMVPView, AttemptMVPInteractor>> presenterProvider) {
    return proxyProvideAttemptPresenter$kipinschool_release(module, presenterProvider.get());
  }

  public static AttemptFragmentModule_ProvideAttemptPresenter$kipinschool_releaseFactory create(
      AttemptFragmentModule module,
      Provider<AttemptPresenter<AttemptMVPView, AttemptMVPInteractor>> presenterProvider) {
    return new AttemptFragmentModule_ProvideAttemptPresenter$kipinschool_releaseFactory(module, presenterProvider);
  }

  public static AttemptMVPPresenter<AttemptMVPView, AttemptMVPInteractor> proxyProvideAttemptPresenter$kipinschool_release(
      AttemptFragmentModule instance,
      AttemptPresenter<AttemptMVPView, AttemptMVPInteractor> presenter) {
    // A null from the module's provide method makes checkNotNull throw NullPointerException with
    // this message instead of returning null.
    return Preconditions.checkNotNull(instance.provideAttemptPresenter$kipinschool_release(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
