/*
 * Binds the library screen's interactor and presenter interfaces to their concrete classes for
 * Dagger, so injection points typed as LibraryMVPInteractor or LibraryMVPPresenter get
 * LibraryInteractor and LibraryPresenter.
 */
package com.weldanex.kipinschool.ui.fragments.library

import com.weldanex.kipinschool.ui.fragments.library.interactor.LibraryInteractor
import com.weldanex.kipinschool.ui.fragments.library.interactor.LibraryMVPInteractor
import com.weldanex.kipinschool.ui.fragments.library.presenter.LibraryMVPPresenter
import com.weldanex.kipinschool.ui.fragments.library.presenter.LibraryPresenter
import com.weldanex.kipinschool.ui.fragments.library.view.LibraryMVPView
import dagger.Module
import dagger.Provides

@Module
class LibraryFragmentModule {

    /**
     * Returns the injected instance unchanged, so its scope is whatever LibraryInteractor's own
     * binding gives it.
     */
    @Provides
    internal fun provideLibraryInteractor(interactor: LibraryInteractor): LibraryMVPInteractor =
        interactor

    /**
     * The presenter is bound only for the type arguments LibraryMVPView and LibraryMVPInteractor.
     */
    @Provides
    internal fun provideLibraryPresenter(presenter: LibraryPresenter<LibraryMVPView, LibraryMVPInteractor>): LibraryMVPPresenter<LibraryMVPView, LibraryMVPInteractor> =
        presenter
}
