/*
 * Fills the presenter field of an OnlineList with a presenter typed to the OnlineMVPView and
 * OnlineMVPInteractor interfaces. injectMembers() takes a fresh value from the stored provider and
 * passes it to injectPresenter().
 */
package com.weldanex.kipinschool.ui.fragments.online.view;

import com.weldanex.kipinschool.ui.fragments.online.interactor.OnlineMVPInteractor;
import com.weldanex.kipinschool.ui.fragments.online.presenter.OnlineMVPPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnlineList_MembersInjector implements MembersInjector<OnlineList> {
  private final Provider<OnlineMVPPresenter<OnlineMVPView, OnlineMVPInteractor>> presenterProvider;

  public OnlineList_MembersInjector(
      Provider<OnlineMVPPresenter<OnlineMVPView, OnlineMVPInteractor>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OnlineList> create(
      Provider<OnlineMVPPresenter<OnlineMVPView, OnlineMVPInteractor>> presenterProvider) {
    return new OnlineList_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OnlineList instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OnlineList instance,
      OnlineMVPPresenter<OnlineMVPView, OnlineMVPInteractor> presenter) {
    // Writes the field directly, so presenter cannot be private in OnlineList, and any earlier
    // value is overwritten.
    instance.presenter = presenter;
  }
}
