/*
 * Presents paged catalogue lists and search results (curriculum books, comics, general items,
 * videos, tryouts) by fetching them through the interactor and passing each page to the view. It
 * also checks whether items already exist locally, asks the server whether a download is
 * permitted, looks up a video's available resolutions, and copies one question package with its
 * questions and answer options into local storage. Every asynchronous call applies the
 * SchedulerProvider's io-to-main transformer and registers its subscription in the
 * compositeDisposable handed to BasePresenter. The existence checks and the save methods call the
 * interactor directly on the caller's thread.
 */
package com.weldanex.kipinschool.ui.fragments.online.presenter

import android.util.Log
import com.androidnetworking.error.ANError
import com.weldanex.kipinschool.custom.models.DisplayableItem
import com.weldanex.kipinschool.data.db.repo.book.BookDb
import com.weldanex.kipinschool.data.db.repo.tryout.JawabanDb
import com.weldanex.kipinschool.data.db.repo.tryout.PaketSoalDb
import com.weldanex.kipinschool.data.db.repo.tryout.SoalDb
import com.weldanex.kipinschool.data.db.repo.video.VideoDb
import com.weldanex.kipinschool.data.net.models.Book
import com.weldanex.kipinschool.data.net.models.PaketSoal
import com.weldanex.kipinschool.data.net.models.Tryout
import com.weldanex.kipinschool.data.net.models.Video
import com.weldanex.kipinschool.data.pref.AppPreferenceHelper
import com.weldanex.kipinschool.ui.base.presenter.BasePresenter
import com.weldanex.kipinschool.ui.fragments.online.interactor.OnlineMVPInteractor
import com.weldanex.kipinschool.ui.fragments.online.view.OnlineMVPView
import com.weldanex.kipinschool.utils.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class OnlinePresenter<V : OnlineMVPView, I : OnlineMVPInteractor> @Inject constructor(
    interactor: I,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V, I>(interactor, schedulerProvider, compositeDisposable), OnlineMVPPresenter<V, I> {

    /**
     * Loads one page of the class-specific list for kelasId; refresh is not inspected here and is
     * forwarded untouched to view.onLoad together with the page data.
     */
    override fun onK13SiswaLoad(page: Int, kelasId: Int, refresh:Boolean) {
        // Progress is shown before subscribing, and both the success and error branches hide it
        // again.
        view?.showProgress()
        interactor?.let {
            // The scheduler transformer is applied before subscribe because both callbacks call
            // into the view.
            compositeDisposable.add(it.loadK13SiswaBoks(page, kelasId)
                .compose( schedulerProvider.ioToMainObservableScheduler())
                .subscribe({
                    view?.hideProgress()
                    // A response whose data is null still reaches onLoad, as null.
                    view?.onLoad(it?.data, refresh)
                },{
                    view?.hideProgress()
                    // Every failure shows the empty state, but only network errors of type ANError
                    // go on to handleANError; any other throwable is otherwise dropped.
                    view?.showEmptyState()
                    if(it is ANError) {
                        handleANError(it)
                    }
                })
            )

        }

    }

    /**
     * Same flow as onK13SiswaLoad, using the interactor's loadK13GuruBoks for the given page and
     * kelasId.
     */
    override fun onK13GuruLoad(page: Int, kelasId: Int, refresh:Boolean) {
        view?.showProgress()
        interactor?.let {
            compositeDisposable.add(it.loadK13GuruBoks(page, kelasId)
                .compose( schedulerProvider.ioToMainObservableScheduler())
                .subscribe({
                    view?.hideProgress()
                    view?.onLoad(it?.data, refresh)
                },{
                    view?.hideProgress()
                    view?.showEmptyState()
                    if(it is ANError) {
                        handleANError(it)
                    }
                })
            )

        }
    }

    /**
     * Same flow as onK13SiswaLoad, using loadK2006Books.
     */
    override fun onK2006Load(page: Int, kelasId: Int, refresh:Boolean) {
        view?.showProgress()
        interactor?.let {
            compositeDisposable.add(it.loadK2006Books(page, kelasId)
                .compose( schedulerProvider.ioToMainObservableScheduler())
                .subscribe({
                    view?.hideProgress()
                    view?.onLoad(it?.data, refresh)
                },{
                    view?.hideProgress()
                    view?.showEmptyState()
                    if(it is ANError) {
                        handleANError(it)
                    }
                })
            )

        }
    }

    /**
     * Same flow as the other list loads, but the comic list is selected by idSerial and idRating
     * instead of a class id.
     */
    override fun onKomikLoad(page: Int, idSerial: Int, idRating: Int, refresh:Boolean) {
        view?.showProgress()
        interactor?.let {
            compositeDisposable.add(it.loadKomik(page, idSerial, idRating)
                .compose( schedulerProvider.ioToMainObservableScheduler())
                .subscribe({
                    view?.hideProgress()
                    view?.onLoad(it?.data, refresh)
                },{
                    view?.hideProgress()
                    view?.showEmptyState()
                    if(it is ANError) {
                        handleANError(it)
                    }
                })
            )

        }
    }

    /**
     * Same flow, with the page number as the only query parameter.
     */
    override fun onUmumLoad(page: Int, refresh:Boolean) {
        view?.showProgress()
        interactor?.let {
            compositeDisposable.add(it.loadUmum(page)
                .compose( schedulerProvider.ioToMainObservableScheduler())
                .subscribe({
                    view?.hideProgress()
                    view?.onLoad(it?.data, refresh)
                },{
                    view?.hideProgress()
                    view?.showEmptyState()
                    if(it is ANError) {
                        handleANError(it)
                    }
                })
            )

        }
    }

    /**
     * Same flow, using loadVideo for the given page and kelasId.
     */
    override fun onVideoLoad(page: Int, kelasId: Int, refresh: Boolean) {
        view?.showProgress()
        interactor?.let {
            compositeDisposable.add(it.loadVideo(page, kelasId)
                .compose( schedulerProvider.ioToMainObservableScheduler())
                .subscribe({
                    view?.hideProgress()
                    view?.onLoad(it?.data, refresh)
                },{
                    view?.hideProgress()
                    view?.showEmptyState()
                    if(it is ANError) {
                        handleANError(it)
                    }
                })
            )

        }
    }

    /**
     * Same flow, using loadTryout for the given page and kelasId.
     */
    override fun onTryoutLoad(page: Int, kelasId: Int, refresh: Boolean) {
        view?.showProgress()
        interactor?.let {
            compositeDisposable.add(it.loadTryout(page, kelasId)
                .compose( schedulerProvider.ioToMainObservableScheduler())
                .subscribe({
                    view?.hideProgress()
                    view?.onLoad(it?.data, refresh)
                },{
                    view?.hideProgress()
                    view?.showEmptyState()
                    if(it is ANError) {
                        handleANError(it)
                    }
                })
            )

        }
    }

    /**
     * Synchronous lookup on the calling thread; the !! makes it throw when interactor is null,
     * whereas the asynchronous methods silently do nothing in that case.
     */
    override fun isVideoExists(identifier: String): Boolean {
        return interactor!!.isVideoExist(identifier)
    }

    override fun isBookExists(identifier: String): Boolean {
        return interactor!!.isBookExist(identifier)
    }

    /**
     * Packages are keyed by a Long identifier, whereas videos and books use a String identifier.
     */
    override fun isPaketSoalExists(identifier: Long): Boolean {
        return interactor!!.isPaketSoalExist(identifier)
    }

    /**
     * Both the Video object and its numeric id go to the interactor, and the same Video is handed
     * back to the view with the result.
     */
    override fun getAvailableResolution(video: Video, videoId:Int) {
        interactor?.let {
            compositeDisposable.add(it.loadAvailableResolution(video, videoId)
                .compose(schedulerProvider.ioToMainObservableScheduler())
                .subscribe({
                    // If the response is null, the !! throws inside onNext. RxJava then routes
                    // that exception to the error callback below, which shows the generic message.
                    if(!it!!.error) {
                        view?.showVideoResolution(video, it)
                    } else {
                        view?.showMessage("Terjadi kesalahan")
                    }
                }, {
                    // Non-network errors are printed to the stack trace and shown as a general
                    // error message.
                    if(it is ANError) {
                        handleANError(it)
                    } else {
                        view?.showMessage("Terjadi kesalahan")
                    }
                    // The stack trace is printed for every error, including ANErrors after
                    // handleANError has run.
                    it!!.printStackTrace()
                }))
        }
    }

    /**
     * Builds a link per item type, asks the server whether it may be downloaded, and reports
     * either the refusal text or the item, token and path to the view. Types other than Book,
     * Tryout and Video keep the "Unknown" link.
     */
    override fun isDownloadAllowed(item: DisplayableItem) {
        var link: String? = "Unknown"
        var username: String? = "Unknown"
        if(item is Video) {
            // The email is read only for videos, because only the video link carries a user query
            // parameter.
            username = interactor!!.getUserMap()[AppPreferenceHelper.KEY_EMAIL]
        }
        // For example, a Video whose fileLink is "f.mp4" and whose stored email is "u" yields
        // "f.mp4?user=u". A Tryout sends its title instead of a file link.
        when(item) {
            is Book -> link = item.fileLink
            is Tryout -> link = item.title
            is Video -> link = item.fileLink + "?user=" + username
        }
        Log.w("Online", "is download allowed $link")
        interactor?.let { onlineInteractor ->
            compositeDisposable.add(onlineInteractor.isDownloadAllowed(link!!, "override by Interactor")
                .compose(schedulerProvider.ioToMainObservableScheduler())
                .subscribe({
                    // A null response does nothing. An object with an "error" key is treated as a
                    // refusal, whatever its value, and its "respond" text is shown.
                    it?.let { res ->
                        if(res.has("error")) {
                            val collectMessage = res.getString("respond")
                            view?.onNotAllowedDownload(collectMessage)
                        } else {
                            // getString throws when "path" is absent, and the !! throws when no
                            // token is stored. Either exception leaves onNext and reaches the
                            // error callback, which passes its localized message to
                            // onNotAllowedDownload.
                            val path = res.getString("path")
                            val token = onlineInteractor.getUserMap()[AppPreferenceHelper.KEY_TOKEN]
                            view?.onAllowedDownload(item, token!!, path)
                        }
                    }
                },{
                    if(it is ANError) {
                        handleANError(it)
                    } else {
                        view?.onNotAllowedDownload(it!!.localizedMessage)
                    }
                }))
        }

    }

    /**
     * Fetches the package for tid and stores it in parent-to-child order: the package row first,
     * then each question linked to the package id, then each option linked to its question id.
     */
    override fun loadSinglePaket(tid: Int) {
        view?.showProgress()
        interactor?.let { onlineInteractor ->
            compositeDisposable.add(onlineInteractor.loadPaketSingle(tid, "override by manager")
                .compose(schedulerProvider.ioToMainObservableScheduler())
                .subscribe({
                    // The saves run inside the success callback, so they happen on whatever thread
                    // the transformer delivers results to.
                    it?.let { res ->
                        val paket = res.data?.get(0)
                        // For a package with 2 questions of 4 options each, this makes 1 package
                        // save, 2 question saves and 8 option saves, 11 in all.
                        val paketDB = PaketSoalDb(paket?.id!!.toLong(), paket.title!!, paket.numSoal)
                        onlineInteractor.savePaketSoal(paketDB)
                        // If a null field throws partway through, the rows saved so far remain.
                        // The error callback then hides progress and shows the generic message.
                        paket.soals!!.forEach { soal: PaketSoal.Soal ->
                            val soalDB = SoalDb(
                                soal.questionId!!,
                                paket.id!!.toLong(),
                                soal.question
                            )
                            onlineInteractor.saveSoalDb(soalDB)
                            soal.options!!.forEach { jawaban: PaketSoal.Jawaban ->
                                val jwbDB = JawabanDb(
                                    jawaban.optionId,
                                    soal.questionId!!.toLong(),
                                    jawaban.optionLabel,
                                    jawaban.score
                                )
                                onlineInteractor.saveJawabanDb(jwbDB)
                            }
                        }
                        view?.showMessage("inserting paket soal berhasil")
                    }
                    // Progress is hidden even when the response was null and nothing was saved.
                    view?.hideProgress()

                }, {
                    view?.hideProgress()
                    if(it is ANError) {
                        handleANError(it)
                    } else{
                        it!!.printStackTrace()
                        view?.showMessage("Terjadi kesalahan")
                    }
                })
            )
        }
    }

    /**
     * Keyword search follows the same flow as the list loads: progress, then onLoad with the page
     * data, or the empty state plus handleANError for network errors.
     */
    override fun searchK13(page: Int, keyword: String, refresh: Boolean) {
        view?.showProgress()
        interactor?.let {
            compositeDisposable.add(it.searchK13(page, keyword)
                .compose( schedulerProvider.ioToMainObservableScheduler())
                .subscribe({
                    view?.hideProgress()
                    view?.onLoad(it?.data, refresh)
                },{
                    view?.hideProgress()
                    view?.showEmptyState()
                    if(it is ANError) {
                        handleANError(it)
                    }
                })
            )

        }
    }

    /**
     * Same search flow, using the interactor's searchK06.
     */
    override fun searchK06(page: Int, keyword: String, refresh: Boolean) {
        view?.showProgress()
        interactor?.let {
            compositeDisposable.add(it.searchK06(page, keyword)
                .compose( schedulerProvider.ioToMainObservableScheduler())
                .subscribe({
                    view?.hideProgress()
                    view?.onLoad(it?.data, refresh)
                },{
                    view?.hideProgress()
                    view?.showEmptyState()
                    if(it is ANError) {
                        handleANError(it)
                    }
                })
            )

        }
    }

    /**
     * Same search flow, using searchVideo.
     */
    override fun searchVideo(page: Int, keyword: String, refresh: Boolean) {
        view?.showProgress()
        interactor?.let {
            compositeDisposable.add(it.searchVideo(page, keyword)
                .compose( schedulerProvider.ioToMainObservableScheduler())
                .subscribe({
                    view?.hideProgress()
                    view?.onLoad(it?.data, refresh)
                },{
                    view?.hideProgress()
                    view?.showEmptyState()
                    if(it is ANError) {
                        handleANError(it)
                    }
                })
            )

        }
    }

    /**
     * Same search flow, using searchPaketSoal.
     */
    override fun searchPaketSoal(page: Int, keyword: String, refresh: Boolean) {
        view?.showProgress()
        interactor?.let {
            compositeDisposable.add(it.searchPaketSoal(page, keyword)
                .compose( schedulerProvider.ioToMainObservableScheduler())
                .subscribe({
                    view?.hideProgress()
                    view?.onLoad(it?.data, refresh)
                },{
                    view?.hideProgress()
                    view?.showEmptyState()
                    if(it is ANError) {
                        handleANError(it)
                    }
                })
            )

        }
    }

    /**
     * Same search flow, using searchKomik.
     */
    override fun searchKomik(page: Int, keyword: String, refresh: Boolean) {
        view?.showProgress()
        interactor?.let {
            compositeDisposable.add(it.searchKomik(page, keyword)
                .compose( schedulerProvider.ioToMainObservableScheduler())
                .subscribe({
                    view?.hideProgress()
                    view?.onLoad(it?.data, refresh)
                },{
                    view?.hideProgress()
                    view?.showEmptyState()
                    if(it is ANError) {
                        handleANError(it)
                    }
                })
            )

        }
    }

    /**
     * Same search flow, using searchUmum.
     */
    override fun searchUmum(page: Int, keyword: String, refresh: Boolean) {
        view?.showProgress()
        interactor?.let {
            compositeDisposable.add(it.searchUmum(page, keyword)
                .compose( schedulerProvider.ioToMainObservableScheduler())
                .subscribe({
                    view?.hideProgress()
                    view?.onLoad(it?.data, refresh)
                },{
                    view?.hideProgress()
                    view?.showEmptyState()
                    if(it is ANError) {
                        handleANError(it)
                    }
                })
            )

        }
    }

    override fun saveBook(
        title: String,
        filename: String,
        identifier: String,
        kurikulum: String,
        url: String
    ) {
        // The BookDb gets null as its first argument and an empty string between url and
        // kurikulum. The filename parameter is not passed on.
        interactor?.saveBook(
            BookDb(null, title, identifier, url, "", kurikulum)
        )
    }

    override fun onSaveVideo(
        title: String,
        filename: String,
        identifier: String,
        kurikulum: String,
        url: String
    ) {
        // Only title, identifier and url reach VideoDb, after a null first argument.
        interactor?.saveVideo(
            VideoDb(null, title, identifier, url)
        )
    }

}
