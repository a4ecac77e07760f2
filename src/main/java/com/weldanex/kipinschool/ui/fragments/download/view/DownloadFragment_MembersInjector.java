/*
 * Fills the presenter field of an existing DownloadFragment instead of constructing the fragment.
 * injectMembers takes one presenter from the provider and writes it into the fragment through
 * injectPresenter. The field is assigned directly, so it must be visible from this package, and
 * any earlier value is overwritten.
 */
package com.weldanex.kipinschool.ui.fragments.download.view;

import com.weldanex.kipinschool.ui.fragments.download.interactor.DownloadMVPInteractor;
import com.weldanex.kipinschool.ui.fragments.download.presenter.DownloadMVPPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadFragment_MembersInjector implements MembersInjector<DownloadFragment> {
  private final Provider<DownloadMVPPresenter<DownloadMVPView, DownloadMVPInteractor>> presenterProvider;

  public DownloadFragment_MembersInjector(
      Provider<DownloadMVPPresenter<DownloadMVPView, DownloadMVPInteractor>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DownloadFragment> create(
      Provider<DownloadMVPPresenter<DownloadMVPView, DownloadMVPInteractor>> presenterProvider) {
    return new DownloadFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DownloadFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DownloadFragment instance,
      DownloadMVPPresenter<DownloadMVPView, DownloadMVPInteractor> presenter) {
    // Plain field write with no null check on the presenter being stored.
    instance.presenter = presenter;
  }
}
