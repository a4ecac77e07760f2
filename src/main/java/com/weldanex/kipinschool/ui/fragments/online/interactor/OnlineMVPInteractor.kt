/*
 * Declares the data operations that OnlinePresenter calls through its interactor type argument,
 * and Dagger supplies OnlineInteractor for it. Network operations return RxJava Observables that
 * do their work for the subscriber. Existence checks and saves are plain synchronous calls, and
 * isBookExistObservable is the deferred form of the book check.
 */
package com.weldanex.kipinschool.ui.fragments.online.interactor

import com.weldanex.kipinschool.data.db.repo.book.BookDb
import com.weldanex.kipinschool.data.db.repo.tryout.JawabanDb
import com.weldanex.kipinschool.data.db.repo.tryout.PaketSoalDb
import com.weldanex.kipinschool.data.db.repo.tryout.SoalDb
import com.weldanex.kipinschool.data.db.repo.video.VideoDb
import com.weldanex.kipinschool.data.net.BookResponse
import com.weldanex.kipinschool.data.net.TryoutResponse
import com.weldanex.kipinschool.data.net.VideoResponse
import com.weldanex.kipinschool.data.net.models.Video
import com.weldanex.kipinschool.ui.base.interactor.MVPInteractor

import io.reactivex.Observable

import org.json.JSONObject

interface OnlineMVPInteractor : MVPInteractor {
    /**
     * Browsing loads take a page number and, for most, a class id, and both are sent to the server
     * as text.
     */
    fun loadK13SiswaBoks(page: Int, kelasId: Int): Observable<BookResponse.K13Response>
    fun loadK13GuruBoks(page: Int, kelasId: Int): Observable<BookResponse.K13Response>
    fun loadK2006Books(page: Int, kelasId: Int): Observable<BookResponse.K2006Response>
    fun loadKomik(page: Int, idSerial: Int, idRating: Int): Observable<BookResponse.KomikResponse>
    fun loadUmum(page: Int): Observable<BookResponse.UmumResponse>
    fun loadVideo(page: Int, kelasId: Int): Observable<VideoResponse.DefaultResponse>
    fun loadTryout(page: Int, kelasId: Int): Observable<TryoutResponse.DefaultResponse>
    /**
     * These checks block until the database answers, so the caller decides which thread they run
     * on.
     */
    fun isBookExist(identifier: String): Boolean
    fun isPaketSoalExist(identifier: Long): Boolean
    fun isVideoExist(identifier: String): Boolean
    /**
     * saveBook and saveVideo skip an identifier that is already stored, while savePaketSoal,
     * saveSoalDb and saveJawabanDb insert without checking.
     */
    fun saveBook(book: BookDb)
    fun savePaketSoal(paketSoalDb: PaketSoalDb)
    fun loadAvailableResolution(video: Video, videoId: Int)
            : Observable<VideoResponse.VideoResolution>

    fun saveSoalDb(soalDb: SoalDb)
    fun saveJawabanDb(jawabanDb: JawabanDb)
    fun saveVideo(video: VideoDb)
    /**
     * Emits the same answer as isBookExist, but only once subscribed, which lets the caller move
     * the query off the current thread.
     */
    fun isBookExistObservable(identifier: String): Observable<Boolean>
    fun isDownloadAllowed(link: String, token: String): Observable<JSONObject>
    /**
     * Exposes stored user values, including the session token, so the presenter can read them
     * directly.
     */
    fun getUserMap(): HashMap<String, String>
    fun loadPaketSingle(tid: Int, token: String): Observable<TryoutResponse.SinglePaket>
    /**
     * Each search takes a page and a free-text keyword and fails with NullPointerException when no
     * session token is stored.
     */
    fun searchK13(page: Int, keyword: String): Observable<BookResponse.K13Response>
    fun searchK06(page: Int, keyword: String): Observable<BookResponse.K2006Response>
    fun searchVideo(page: Int, keyword: String): Observable<VideoResponse.DefaultResponse>
    fun searchPaketSoal(page: Int, keyword: String): Observable<TryoutResponse.DefaultResponse>
    fun searchKomik(page: Int, keyword: String): Observable<BookResponse.KomikResponse>
    fun searchUmum(page: Int, keyword: String): Observable<BookResponse.UmumResponse>

}
