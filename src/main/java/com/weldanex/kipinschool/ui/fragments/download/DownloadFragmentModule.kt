/*
 * Dagger bindings for the download screen. The concrete DownloadInteractor and DownloadPresenter
 * are built through their @Inject constructors and exposed under their MVP interfaces, so the
 * presenter field injected into DownloadFragment can be resolved.
 */
package com.weldanex.kipinschool.ui.fragments.download

import com.weldanex.kipinschool.ui.fragments.download.interactor.DownloadInteractor
import com.weldanex.kipinschool.ui.fragments.download.interactor.DownloadMVPInteractor
import com.weldanex.kipinschool.ui.fragments.download.presenter.DownloadMVPPresenter
import com.weldanex.kipinschool.ui.fragments.download.presenter.DownloadPresenter
import com.weldanex.kipinschool.ui.fragments.download.view.DownloadMVPView
import dagger.Module
import dagger.Provides

@Module
class DownloadFragmentModule {

    @Provides
    internal fun provideDownloadInteractor(interactor: DownloadInteractor): DownloadMVPInteractor = interactor

    /**
     * The type arguments are fixed to DownloadMVPView and DownloadMVPInteractor so the binding
     * matches the fragment's field type exactly.
     */
    @Provides
    internal fun provideDownloadPresenter(presenter: DownloadPresenter<DownloadMVPView, DownloadMVPInteractor>):
            DownloadMVPPresenter<DownloadMVPView, DownloadMVPInteractor> = presenter
}
