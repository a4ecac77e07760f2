/*
 * Injects the presenter into an Attempt fragment. injectMembers takes one presenter from the
 * provider on each call and hands it to injectPresenter, which assigns Attempt's presenter field
 * directly. That field must therefore be visible within this package. The presenter type is fixed
 * to the interface pair AttemptMVPView and AttemptMVPInteractor.
 */
package com.weldanex.kipinschool.ui.fragments.tryout.view;

import com.weldanex.kipinschool.ui.fragments.tryout.interactor.AttemptMVPInteractor;
import com.weldanex.kipinschool.ui.fragments.tryout.presenter.AttemptMVPPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Attempt_MembersInjector implements MembersInjector<Attempt> {
  private final Provider<AttemptMVPPresenter<AttemptMVPView, AttemptMVPInteractor>>
      presenterProvider;

  public Attempt_MembersInjector(
      Provider<AttemptMVPPresenter<AttemptMVPView, AttemptMVPInteractor>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<Attempt> create(
      Provider<AttemptMVPPresenter<AttemptMVPView, AttemptMVPInteractor>> presenterProvider) {
    return new Attempt_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(Attempt instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      Attempt instance, AttemptMVPPresenter<AttemptMVPView, AttemptMVPInteractor> presenter) {
    instance.presenter = presenter;
  }
}
