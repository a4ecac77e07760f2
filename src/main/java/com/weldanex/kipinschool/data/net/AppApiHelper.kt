/*
 * Turns each request object from the data layer into one HTTP call through Rx2AndroidNetworking
 * and hands back an RxJava Observable of the parsed response type. Every call attaches the
 * injected ApiHeader. Most calls then add form fields copied from the request. Listing calls take
 * their page number and page size from the caller, while search calls take a keyword and fix the
 * page size at ten. Calls that need a signed-in user also set a token header from the request. The
 * class holds no state besides the header object, so its methods can be called in any order and
 * from any caller.
 */
package com.weldanex.kipinschool.data.net

import com.androidnetworking.common.Priority
import com.rx2androidnetworking.Rx2AndroidNetworking

import io.reactivex.Observable

import javax.inject.Inject

import org.json.JSONObject

/**
 * Implements ApiHelper with one method per endpoint; the single constructor dependency is the
 * ApiHeader injected by the DI graph and shared by every request this instance builds.
 */
class AppApiHelper @Inject constructor(private val apiHeader: ApiHeader) : ApiHelper {

    /**
     * Registers an account by mapping the request to the server's field names. The one password is
     * sent twice, as passwd1 and passwd2, so any two-field comparison the server makes always sees
     * equal values. The tipe field is fixed to "1".
     */
    override fun register(request: AuthRequest.Register): Observable<AuthResponse.RegisterResponse> =
        Rx2AndroidNetworking.post(ApiEndPoint.ENDPOINT_REGISTER)
            .addHeaders(apiHeader)
            .addBodyParameter("fname", request.fullname)
            .addBodyParameter("uname", request.email)
            .addBodyParameter("passwd1", request.password)
            .addBodyParameter("passwd2", request.password)
            .addBodyParameter("gender", request.gender)
            .addBodyParameter("dev_id", request.devId)
            .addBodyParameter("dev_name", request.devName)
            .addBodyParameter("tipe", "1")
            .setContentType("application/json; charset=utf-8")
            .build()
            .getObjectObservable(AuthResponse.RegisterResponse::class.java)

    /**
     * Logs in with uname, pwd and dev_id plus the same fixed tipe of "1" used by register. This is
     * the only call here that declares a form-urlencoded content type; the others declare JSON.
     */
    override fun login(request: AuthRequest.Login): Observable<AuthResponse.LoginResponse> =
        Rx2AndroidNetworking.post(ApiEndPoint.ENDPOINT_LOGIN)
            .addHeaders(apiHeader)
            .addBodyParameter("uname", request.uname)
            .addBodyParameter("pwd", request.password)
            .addBodyParameter("dev_id", request.devId)
            .addBodyParameter("tipe", "1")
            .setContentType("application/x-www-form-urlencoded")
            .build()
            .getObjectObservable(AuthResponse.LoginResponse::class.java)

    /**
     * Updates profile fields for the signed-in user. Besides ApiHeader it sets an explicit
     * content-type header and a token header taken from the request, and it sends only the full
     * name, tlahir and hp fields.
     */
    override fun update(request: AuthRequest.Update): Observable<AuthResponse.UpdateResponse> =
        Rx2AndroidNetworking.post(ApiEndPoint.ENDPOINT_UPDATE)
            .addHeaders("content-type", "application/json")
            .addHeaders(apiHeader)
            .addHeaders("token", request.token)
            .addBodyParameter("fname", request.fullname)
            .addBodyParameter("tlahir", request.tlahir)
            .addBodyParameter("hp", request.hp)
            .setContentType("application/json; charset=utf-8")
            .build()
            .getObjectObservable(AuthResponse.UpdateResponse::class.java)

    /**
     * Lists one page of K06 books for a class by appending request.kelas straight onto the
     * endpoint string, so a kelas of "7" yields ENDPOINT_BOOK_2006_LIST followed directly by 7.
     * Any separator has to already be part of the constant.
     */
    override fun getK06Books(request: BookRequest.K06Request): Observable<BookResponse.K2006Response> =
        Rx2AndroidNetworking.post(ApiEndPoint.ENDPOINT_BOOK_2006_LIST + request.kelas)
            .addHeaders(apiHeader)
            .addBodyParameter("halaman", request.halaman)
            .addBodyParameter("limit", request.limit)
            .setContentType("application/json; charset=utf-8")
            .build()
            .getObjectObservable(BookResponse.K2006Response::class.java)

    /**
     * Search pages always have a limit of 10, whatever the caller wants; only halaman varies.
     */
    override fun searchK06Books(request: BookRequest.K06Search): Observable<BookResponse.K2006Response> =
        Rx2AndroidNetworking.post(ApiEndPoint.ENDPOINT_BOOK_2006_SEARCH)
            .addHeaders("content-type", "application/json")
            .addHeaders(apiHeader)
            .addHeaders("token", request.token)
            .addBodyParameter("keyword", request.keyword)
            .addBodyParameter("halaman", request.halaman)
            .addBodyParameter("limit", 10.toString())
            .setContentType("application/json; charset=utf-8")
            .build()
            .getObjectObservable(BookResponse.K2006Response::class.java)

    /**
     * Same paging shape as getK06Books, but the kelas suffix goes onto the K13 siswa endpoint and
     * the body is parsed as K13Response.
     */
    override fun getK13SiswaBooks(request: BookRequest.K13Request): Observable<BookResponse.K13Response>  =
        Rx2AndroidNetworking.post(ApiEndPoint.ENDPOINT_BOOK_2013_SISWA + request.kelas)
            .addHeaders(apiHeader)
            .addBodyParameter("halaman", request.halaman)
            .addBodyParameter("limit", request.limit)
            .setContentType("application/json; charset=utf-8")
            .build()
            .getObjectObservable(BookResponse.K13Response::class.java)

    /**
     * Searches K13 books with the caller's keyword and page, sending the token header. Like the
     * other searches it sends a limit of "10" no matter what the request holds.
     */
    override fun searchK13Books(request: BookRequest.K13Search): Observable<BookResponse.K13Response> =
        Rx2AndroidNetworking.post(ApiEndPoint.ENDPOINT_BOOK_2013_SEARCH)
            .addHeaders("content-type", "application/json")
            .addHeaders(apiHeader)
            .addHeaders("token", request.token)
            .addBodyParameter("keyword", request.keyword)
            .addBodyParameter("halaman", request.halaman)
            .addBodyParameter("limit", 10.toString())
            .setContentType("application/json; charset=utf-8")
            .build()
            .getObjectObservable(BookResponse.K13Response::class.java)

    /**
     * Mirrors getK13SiswaBooks exactly except for the guru endpoint it appends kelas to; both
     * return the same K13Response type.
     */
    override fun getK13GuruBooks(request: BookRequest.K13Request): Observable<BookResponse.K13Response> =
        Rx2AndroidNetworking.post(ApiEndPoint.ENDPOINT_BOOK_2013_GURU + request.kelas)
            .addHeaders(apiHeader)
            .addBodyParameter("halaman", request.halaman)
            .addBodyParameter("limit", request.limit)
            .setContentType("application/json; charset=utf-8")
            .build()
            .getObjectObservable(BookResponse.K13Response::class.java)

    /**
     * Fetches a page of comics filtered by idseri and idrating from the filtered endpoint. It
     * sends the same fields to the same URL as getKomikFilteredBooks, only in a different order.
     */
    override fun getKomikBooks(request: BookRequest.KomikRequest): Observable<BookResponse.KomikResponse> =
        Rx2AndroidNetworking.post(ApiEndPoint.ENDPOINT_KOMIK_FILTERED)
            .addHeaders(apiHeader)
            .addBodyParameter("halaman", request.halaman)
            .addBodyParameter("limit", request.limit)
            .addBodyParameter("idseri", request.idseri)
            .addBodyParameter("idrating", request.idrating)
            .setContentType("application/json; charset=utf-8")
            .build()
            .getObjectObservable(BookResponse.KomikResponse::class.java)

    /**
     * Searches comics by keyword with the fixed page size of ten. Unlike the other search calls in
     * this class, it adds no token header, so only ApiHeader and the explicit content-type go out.
     */
    override fun searchKomik(request: BookRequest.KomikSearch): Observable<BookResponse.KomikResponse> =
        Rx2AndroidNetworking.post(ApiEndPoint.ENDPOINT_KOMIK_SEARCH)
            .addHeaders("content-type", "application/json")
            .addHeaders(apiHeader)
            .addBodyParameter("keyword", request.keyword)
            .addBodyParameter("halaman", request.halaman)
            .addBodyParameter("limit", 10.toString())
            .setContentType("application/json; charset=utf-8")
            .build()
            .getObjectObservable(BookResponse.KomikResponse::class.java)

    /**
     * Sends idrating, idseri, halaman and limit from a KomikRequest to ENDPOINT_KOMIK_FILTERED;
     * the request it builds matches getKomikBooks field for field.
     */
    override fun getKomikFilteredBooks(request: BookRequest.KomikRequest): Observable<BookResponse.KomikResponse> =
        Rx2AndroidNetworking.post(ApiEndPoint.ENDPOINT_KOMIK_FILTERED)
            .addHeaders(apiHeader)
            .addBodyParameter("idrating", request.idrating)
            .addBodyParameter("idseri", request.idseri)
            .addBodyParameter("halaman", request.halaman)
            .addBodyParameter("limit", request.limit)
            .setContentType("application/json; charset=utf-8")
            .build()
            .getObjectObservable(BookResponse.KomikResponse::class.java)

    /**
     * Lists one page of general books. It is the only listing call with neither a kelas path
     * suffix nor extra filter fields, just halaman and limit.
     */
    override fun getUmumBooks(request: BookRequest.UmumRequest): Observable<BookResponse.UmumResponse> =
        Rx2AndroidNetworking.post(ApiEndPoint.ENDPOINT_UMUM_LIST)
            .addHeaders(apiHeader)
            .addBodyParameter("halaman", request.halaman)
            .addBodyParameter("limit", request.limit)
            .setContentType("application/json; charset=utf-8")
            .build()
            .getObjectObservable(BookResponse.UmumResponse::class.java)

    /**
     * Searches general books with the token header, the caller's keyword and page, and the fixed
     * limit of ten.
     */
    override fun searchUmum(request: BookRequest.UmumSearch): Observable<BookResponse.UmumResponse> =
        Rx2AndroidNetworking.post(ApiEndPoint.ENDPOINT_UMUM_SEARCH)
            .addHeaders("content-type", "application/json")
            .addHeaders(apiHeader)
            .addHeaders("token", request.token)
            .addBodyParameter("keyword", request.keyword)
            .addBodyParameter("halaman", request.halaman)
            .addBodyParameter("limit", 10.toString())
            .setContentType("application/json; charset=utf-8")
            .build()
            .getObjectObservable(BookResponse.UmumResponse::class.java)

    /**
     * Lists one page of videos for a class. request.kelas is concatenated onto ENDPOINT_VIDEO_LIST
     * the same way the book listings build their URLs.
     */
    override fun getVideoBooks(request: VideoRequest.DefaultRequest): Observable<VideoResponse.DefaultResponse> =
        Rx2AndroidNetworking.post(ApiEndPoint.ENDPOINT_VIDEO_LIST + request.kelas)
            .addHeaders(apiHeader)
            .addBodyParameter("halaman", request.halaman)
            .addBodyParameter("limit", request.limit)
            .setContentType("application/json; charset=utf-8")
            .build()
            .getObjectObservable(VideoResponse.DefaultResponse::class.java)

    /**
     * Lists tryout packages for one class. Unlike the book and video lists, the class goes in the
     * body as the kelas field, from idKelas, and not on the URL.
     */
    override fun getTryoutPaket(request: TryoutRequest.PaketRequest): Observable<TryoutResponse.DefaultResponse> =
        Rx2AndroidNetworking.post(ApiEndPoint.ENDPOINT_TRYOUT_KELAS)
            .addHeaders(apiHeader)
            .addBodyParameter("halaman", request.halaman)
            .addBodyParameter("limit", request.limit)
            .addBodyParameter("kelas", request.idKelas)
            .setContentType("application/json; charset=utf-8")
            .build()
            .getObjectObservable(TryoutResponse.DefaultResponse::class.java)

    /**
     * Searches tryout packages by keyword with the token header and a fixed page size of ten; the
     * result uses the same DefaultResponse type as getTryoutPaket.
     */
    override fun searchPaketSoal(request: TryoutRequest.PaketSearch): Observable<TryoutResponse.DefaultResponse> =
        Rx2AndroidNetworking.post(ApiEndPoint.ENDPOINT_TRYOUT_SEARCH)
            .addHeaders("content-type", "application/json")
            .addHeaders(apiHeader)
            .addHeaders("token", request.token)
            .addBodyParameter("keyword", request.keyword)
            .addBodyParameter("halaman", request.halaman)
            .addBodyParameter("limit", 10.toString())
            .setContentType("application/json; charset=utf-8")
            .build()
            .getObjectObservable(TryoutResponse.DefaultResponse::class.java)

    /**
     * Searches videos by keyword with the token header and a fixed limit of ten, returning the
     * same type as getVideoBooks, so both can feed one list.
     */
    override fun searchVideo(request: VideoRequest.SearchRequest): Observable<VideoResponse.DefaultResponse> =
        Rx2AndroidNetworking.post(ApiEndPoint.ENDPOINT_VIDEO_SEARCH)
            .addHeaders("content-type", "application/json")
            .addHeaders(apiHeader)
            .addHeaders("token", request.token)
            .addBodyParameter("keyword", request.keyword)
            .addBodyParameter("halaman", request.halaman)
            .addBodyParameter("limit", 10.toString())
            .setContentType("application/json; charset=utf-8")
            .build()
            .getObjectObservable(VideoResponse.DefaultResponse::class.java)

    /**
     * Uses GET, not POST, against a full URL the caller supplies in request.link, not an
     * ApiEndPoint constant. It runs at high priority and emits the raw JSONObject, so the caller
     * must read the fields itself.
     */
    override fun isDownloadAllowed(request: BookRequest.AllowanceRequest): Observable<JSONObject> =
        Rx2AndroidNetworking.get(request.link)
            .addHeaders(apiHeader)
            .addHeaders("token", request.token)
            .setPriority(Priority.HIGH)
            .build()
            .jsonObjectObservable

    /**
     * Fetches a single tryout package by tid with the token header. It always sends a limit of
     * "10", because the request carries no page size of its own.
     */
    override fun getSinglePaketSoal(request: TryoutRequest.SinglePaketRequest): Observable<TryoutResponse.SinglePaket> =
        Rx2AndroidNetworking.post(ApiEndPoint.ENDPOINT_TRYOUT_SINGLE)
            .addHeaders("content-type", "application/json")
            .addHeaders("token", request.token)
            .addHeaders(apiHeader)
            .addBodyParameter("tid", request.tid)
            .addBodyParameter("limit", 10.toString())
            .setContentType("application/json; charset=utf-8")
            .build()
            .getObjectObservable(TryoutResponse.SinglePaket::class.java)

    /**
     * Asks which resolutions exist for one video id. No token header is added, so this call
     * depends only on ApiHeader and the explicit content-type.
     */
    override fun getAvailableResolution(request: VideoRequest.VideoResolutionRequest): Observable<VideoResponse.VideoResolution> =
        Rx2AndroidNetworking.post(ApiEndPoint.ENDPOINT_VIDEO_RES)
            .addHeaders("content-type", "application/json")
            .addHeaders(apiHeader)
            .addBodyParameter("vid", request.vid)
            .setContentType("application/json; charset=utf-8")
            .build()
            .getObjectObservable(VideoResponse.VideoResolution::class.java)
}
