/*
 * Turns finished-download metadata into BookDb or VideoDb objects and hands them straight to the
 * interactor. No scheduler is applied here, so the write runs on whatever thread calls these
 * methods.
 */
package com.weldanex.kipinschool.ui.fragments.download.presenter

import com.weldanex.kipinschool.data.db.repo.book.BookDb
import com.weldanex.kipinschool.data.db.repo.video.VideoDb
import com.weldanex.kipinschool.ui.base.presenter.BasePresenter
import com.weldanex.kipinschool.ui.fragments.download.interactor.DownloadMVPInteractor
import com.weldanex.kipinschool.ui.fragments.download.view.DownloadMVPView
import com.weldanex.kipinschool.utils.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class DownloadPresenter<V : DownloadMVPView, I : DownloadMVPInteractor> @Inject internal constructor(
    interactor: I,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V, I>(interactor = interactor, schedulerProvider = schedulerProvider,
    compositeDisposable = compositeDisposable), DownloadMVPPresenter<V, I> {
    override fun onSaveBook(title: String, filename: String, identifier: String, kurikulum: String, url: String) {
        // If the base presenter holds no interactor, ?. skips the save without any error.
        interactor?.saveBook(BookDb(null, title, identifier, url, "", kurikulum))
    }

    override fun onSaveVideo(title: String, filename: String, identifier: String, kurikulum: String, url: String) {
        // Unlike books, videos store only title, identifier and url; kurikulum is not passed on.
        interactor?.saveVideo(VideoDb(null, title, identifier, url))
    }

}
