/*
 * Fills the presenter field of a Library instance. injectMembers takes one presenter from the
 * provider on each call and passes it to the static injectPresenter, which assigns the field
 * directly. The field must therefore be reachable from this package, and it is overwritten every
 * time injection runs. create returns the injector typed as MembersInjector<Library>.
 */
package com.weldanex.kipinschool.ui.fragments.library.view;

import com.weldanex.kipinschool.ui.fragments.library.interactor.LibraryMVPInteractor;
import com.weldanex.kipinschool.ui.fragments.library.presenter.LibraryMVPPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Library_MembersInjector implements MembersInjector<Library> {
  private final Provider<LibraryMVPPresenter<LibraryMVPView, LibraryMVPInteractor>> presenterProvider;

  public Library_MembersInjector(
      Provider<LibraryMVPPresenter<LibraryMVPView, LibraryMVPInteractor>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<Library> create(
      Provider<LibraryMVPPresenter<LibraryMVPView, LibraryMVPInteractor>> presenterProvider) {
    return new Library_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(Library instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(Library instance,
      LibraryMVPPresenter<LibraryMVPView, LibraryMVPInteractor> presenter) {
    // Replaces any presenter already held, and nothing here detaches the previous one.
    instance.presenter = presenter;
  }
}
