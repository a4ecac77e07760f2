/*
 * Declares the presenter for the online screen, bound to a view type V and an interactor type I.
 * It covers paged loads per category, paged keyword searches, saving and existence checks for
 * videos, books and paket soal, and download and resolution requests.
 */
package com.weldanex.kipinschool.ui.fragments.online.presenter

import com.weldanex.kipinschool.custom.models.DisplayableItem
import com.weldanex.kipinschool.data.net.models.Video
import com.weldanex.kipinschool.ui.base.presenter.MVPPresenter
import com.weldanex.kipinschool.ui.fragments.online.interactor.OnlineMVPInteractor
import com.weldanex.kipinschool.ui.fragments.online.view.OnlineMVPView

interface OnlineMVPPresenter<V: OnlineMVPView, I: OnlineMVPInteractor>: MVPPresenter<V, I>{
    /**
     * Each load takes a page number and a refresh flag. The extra ids narrow the query to a kelas,
     * or for komik to a serial and a rating.
     */
    fun onUmumLoad(page: Int, refresh: Boolean)
    fun onK13GuruLoad(page: Int, kelasId: Int, refresh: Boolean)
    fun onK13SiswaLoad(page: Int, kelasId: Int, refresh: Boolean)
    fun onK2006Load(page: Int, kelasId: Int, refresh: Boolean)
    fun onKomikLoad(page: Int, idSerial: Int, idRating: Int, refresh: Boolean)
    fun onVideoLoad(page: Int, kelasId: Int, refresh: Boolean)
    fun onTryoutLoad(page: Int, kelasId: Int, refresh: Boolean)

    fun searchVideo(page: Int, keyword: String, refresh: Boolean)
    fun searchK13(page: Int, keyword: String, refresh: Boolean)
    fun searchK06(page: Int, keyword: String, refresh: Boolean)
    fun searchKomik(page: Int, keyword: String, refresh: Boolean)
    fun searchPaketSoal(page: Int, keyword: String, refresh: Boolean)
    fun searchUmum(page: Int, keyword: String, refresh: Boolean)

    /**
     * Saves return nothing, while the exists checks answer directly with a Boolean. Paket soal is
     * keyed by a Long identifier; videos and books use a String.
     */
    fun onSaveVideo(title: String, filename: String, identifier: String, kurikulum: String, url: String)
    fun isVideoExists(identifier: String): Boolean

    fun saveBook(title: String, filename: String, identifier: String, kurikulum: String, url: String)
    fun isBookExists(identifier: String): Boolean

    fun isPaketSoalExists(identifier: Long): Boolean
    fun loadSinglePaket(tid: Int)

    /**
     * Both of these return Unit, so their results must reach the caller some other way.
     */
    fun isDownloadAllowed(item: DisplayableItem)
    fun getAvailableResolution(video: Video, videoId: Int)
}
