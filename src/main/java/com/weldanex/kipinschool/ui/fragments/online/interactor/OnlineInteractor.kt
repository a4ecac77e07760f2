/*
 * Turns page numbers, class ids and keywords into request objects for ApiHelper and returns its
 * Observables unchanged, and reads or writes local records through the AppDatabase DAOs. Searches,
 * resolution-free single lookups and download checks attach the session token read from the stored
 * user map on every call, while the class browsing loads send none. Book and video saves first
 * look up the identifier and insert only when nothing matches, while the other saves insert
 * directly. Existence checks and saves run on the caller's thread, except isBookExistObservable,
 * which defers its query until subscription.
 */
package com.weldanex.kipinschool.ui.fragments.online.interactor

import com.weldanex.kipinschool.data.db.AppDatabase
import com.weldanex.kipinschool.data.db.repo.book.BookDb
import com.weldanex.kipinschool.data.db.repo.tryout.JawabanDb
import com.weldanex.kipinschool.data.db.repo.tryout.PaketSoalDb
import com.weldanex.kipinschool.data.db.repo.tryout.SoalDb
import com.weldanex.kipinschool.data.db.repo.video.VideoDb
import com.weldanex.kipinschool.data.net.ApiHelper
import com.weldanex.kipinschool.data.net.BookRequest
import com.weldanex.kipinschool.data.net.BookResponse
import com.weldanex.kipinschool.data.net.TryoutRequest
import com.weldanex.kipinschool.data.net.TryoutResponse
import com.weldanex.kipinschool.data.net.VideoRequest
import com.weldanex.kipinschool.data.net.VideoResponse
import com.weldanex.kipinschool.data.net.models.Video
import com.weldanex.kipinschool.data.pref.AppPreferenceHelper
import com.weldanex.kipinschool.data.pref.PreferenceHelper
import com.weldanex.kipinschool.ui.base.interactor.BaseInteractor

import io.reactivex.Observable

import javax.inject.Inject

import org.json.JSONObject

/**
 * The three helpers are passed to BaseInteractor, and every method here uses the inherited
 * preferenceHelper, apiHelper and dbHelper members.
 */
class OnlineInteractor @Inject constructor(preferenceHelper: PreferenceHelper
                                           , apiHelper: ApiHelper, dbHelper: AppDatabase) :
        BaseInteractor(preferenceHelper, apiHelper, dbHelper), OnlineMVPInteractor {


    /**
     * The page goes out as text, so page 3 becomes "3", and the keyword is sent as given. The
     * token is read fresh from the user map each time, and the !! throws NullPointerException if
     * KEY_TOKEN is missing, before any request is built.
     */
    override fun searchVideo(page: Int, keyword: String): Observable<VideoResponse.DefaultResponse> {
        return apiHelper.searchVideo(VideoRequest.SearchRequest(page.toString()
                , keyword, token = preferenceHelper.getUser()[AppPreferenceHelper.KEY_TOKEN]!!))
    }

    override fun searchPaketSoal(page: Int, keyword: String): Observable<TryoutResponse.DefaultResponse> {
        return apiHelper.searchPaketSoal(TryoutRequest.PaketSearch(page.toString(), keyword = keyword
                , token = preferenceHelper.getUser()[AppPreferenceHelper.KEY_TOKEN]!!))
    }

    /**
     * searchKomik, searchUmum, searchK13 and searchK06 follow searchVideo's pattern and differ
     * only in request type and endpoint, and each needs a stored token.
     */
    override fun searchKomik(page: Int, keyword: String): Observable<BookResponse.KomikResponse> {
        return apiHelper.searchKomik(BookRequest.KomikSearch(page.toString(), keyword,
                token = preferenceHelper.getUser()[AppPreferenceHelper.KEY_TOKEN]!!))
    }

    override fun searchUmum(page: Int, keyword: String): Observable<BookResponse.UmumResponse> {
        return apiHelper.searchUmum(BookRequest.UmumSearch(page.toString(), keyword,
                token = preferenceHelper.getUser()[AppPreferenceHelper.KEY_TOKEN]!!))
    }

    override fun searchK13(page: Int, keyword: String): Observable<BookResponse.K13Response> {
        return apiHelper.searchK13Books(BookRequest.K13Search(page.toString(), keyword,
                token = preferenceHelper.getUser()[AppPreferenceHelper.KEY_TOKEN]!!))
    }

    override fun searchK06(page: Int, keyword: String): Observable<BookResponse.K2006Response> {
        return apiHelper.searchK06Books(BookRequest.K06Search(page.toString(), keyword,
                token = preferenceHelper.getUser()[AppPreferenceHelper.KEY_TOKEN]!!))
    }

    /**
     * Inserts only when no stored video has this identifier, so saving the same video twice leaves
     * one row. A null identifier throws at the !! before the lookup runs.
     */
    override fun saveVideo(video: VideoDb) {
        if (dbHelper.videoDao().loadByIdentifier(video.identifier!!)
                        .isEmpty()) {
            dbHelper.videoDao().insert(video)
        }
    }

    /**
     * Unlike saveVideo and saveBook, no existence check is made here, so what a duplicate does is
     * left to the DAO's insert.
     */
    override fun saveSoalDb(soalDb: SoalDb) {
        dbHelper.soalDao().insert(soalDb)
    }

    override fun saveJawabanDb(jawabanDb: JawabanDb) {
        dbHelper.jawabanDao().insert(jawabanDb)
    }

    /**
     * Only videoId reaches the request, converted to text (42 becomes "42"), and no token is
     * attached.
     */
    override fun loadAvailableResolution(video: Video, videoId: Int)
            : Observable<VideoResponse.VideoResolution> {
        return apiHelper.getAvailableResolution(VideoRequest.VideoResolutionRequest(videoId.toString())
        )
    }

    /**
     * The request carries the token from the stored user map, read the same way as in the
     * searches. A tid of 15 is sent as "15".
     */
    override fun loadPaketSingle(tid: Int, token: String)
            : Observable<TryoutResponse.SinglePaket> {
        return apiHelper.getSinglePaketSoal(TryoutRequest.SinglePaketRequest(tid.toString(),
                token = preferenceHelper.getUser()[AppPreferenceHelper.KEY_TOKEN]!!))
    }

    /**
     * Returns the preference helper's map as it is, and callers read keys such as
     * AppPreferenceHelper.KEY_TOKEN from it.
     */
    override fun getUserMap(): HashMap<String, String> {
        return preferenceHelper.getUser()
    }

    /**
     * Sends the link with the stored token, and the reply arrives as a raw JSONObject for the
     * caller to interpret.
     */
    override fun isDownloadAllowed(link: String, token: String): Observable<JSONObject> {
        return apiHelper.isDownloadAllowed(BookRequest.AllowanceRequest(link,
                preferenceHelper.getUser()[AppPreferenceHelper.KEY_TOKEN]!!))
    }

    /**
     * fromCallable delays the DAO query until subscription, so it runs on whatever scheduler the
     * caller subscribes on. It emits true when at least one row matches.
     */
    override fun isBookExistObservable(identifier: String): Observable<Boolean> {
        return Observable.fromCallable { dbHelper.booksDao().loadByIdentifier(identifier).isNotEmpty() }
    }

    /**
     * Queries synchronously on the calling thread and is true when any stored video has this
     * identifier.
     */
    override fun isVideoExist(identifier: String): Boolean {
        return dbHelper.videoDao().loadByIdentifier(identifier).isNotEmpty()
    }

    /**
     * Paket identifiers are Long, unlike the String identifiers used for books and videos.
     */
    override fun isPaketSoalExist(identifier: Long): Boolean {
        return dbHelper.paketSoalDao().loadByIdentifier(identifier).isNotEmpty()
    }

    /**
     * Applies the same insert-if-absent rule as saveVideo, keyed on book.identifier, but with no
     * null assertion.
     */
    override fun saveBook(book: BookDb) {
        if (dbHelper.booksDao().loadByIdentifier(book.identifier).isEmpty()) {
            dbHelper.booksDao().insert(book)
        }
    }

    /**
     * Inserts without checking isPaketSoalExist first, so callers that want one row per paket must
     * check it themselves.
     */
    override fun savePaketSoal(paketSoalDb: PaketSoalDb) {
        dbHelper.paketSoalDao().insert(paketSoalDb)
    }

    /**
     * Runs the same query as isBookExistObservable but immediately, and size > 0 is equivalent to
     * isNotEmpty.
     */
    override fun isBookExist(identifier: String): Boolean {
        return dbHelper.booksDao().loadByIdentifier(identifier).size > 0
    }

    /**
     * Browsing endpoints send no token. The class id is passed as the kelas field, for example
     * kelasId 7 becomes "7".
     */
    override fun loadTryout(page: Int, kelasId: Int): Observable<TryoutResponse.DefaultResponse> {
        return apiHelper.getTryoutPaket(TryoutRequest.PaketRequest(halaman = page.toString(),
                idKelas = kelasId.toString()
        ))
    }

    /**
     * kelasId is sent in the kelas field, and like loadTryout no token is attached.
     */
    override fun loadVideo(page: Int, kelasId: Int): Observable<VideoResponse.DefaultResponse> {
        return apiHelper.getVideoBooks(VideoRequest.DefaultRequest(halaman = page.toString(),
                kelas = kelasId.toString()))
    }

    /**
     * Only the page is sent, so these books are not filtered by class.
     */
    override fun loadUmum(page: Int): Observable<BookResponse.UmumResponse> {
        return apiHelper.getUmumBooks(BookRequest.UmumRequest(halaman = page.toString()))
    }

    /**
     * The series and rating ids go out as text, so idSerial 3 and idRating 1 become "3" and "1".
     */
    override fun loadKomik(page: Int, idSerial: Int, idRating: Int): Observable<BookResponse.KomikResponse> {
        return apiHelper.getKomikBooks(BookRequest.KomikRequest(halaman = page.toString()
                , idseri = idSerial.toString(), idrating = idRating.toString()))
    }

    override fun loadK2006Books(page: Int, kelasId: Int): Observable<BookResponse.K2006Response> {
        return apiHelper.getK06Books(BookRequest.K06Request(halaman = page.toString()
                , kelas = kelasId.toString()))
    }

    /**
     * loadK13GuruBoks and loadK13SiswaBoks build an identical K13Request and differ only in which
     * ApiHelper endpoint receives it.
     */
    override fun loadK13GuruBoks(page: Int, kelasId: Int): Observable<BookResponse.K13Response> {
        return apiHelper.getK13GuruBooks(BookRequest.K13Request(halaman = page.toString()
                , kelas = kelasId.toString()))
    }

    override fun loadK13SiswaBoks(page: Int, kelasId: Int): Observable<BookResponse.K13Response> {
        return apiHelper.getK13SiswaBooks(BookRequest.K13Request(halaman = page.toString()
                , kelas = kelasId.toString()))
    }
}
