/*
 * Declares the app's network calls, each taking a typed request and returning an RxJava Observable
 * of a typed response. The calls cover member auth, tryout packets, book lists per curriculum,
 * komik, video and search. Every search call reuses the response type of its matching list call,
 * so results from either path can be handled the same way.
 */
package com.weldanex.kipinschool.data.net

import io.reactivex.Observable
import org.json.JSONObject

interface ApiHelper {

    fun register(request: AuthRequest.Register): Observable<AuthResponse.RegisterResponse>
    fun login(request: AuthRequest.Login): Observable<AuthResponse.LoginResponse>
    fun update(request: AuthRequest.Update): Observable<AuthResponse.UpdateResponse>

    fun searchPaketSoal(request: TryoutRequest.PaketSearch): Observable<TryoutResponse.DefaultResponse>

    fun getTryoutPaket(request: TryoutRequest.PaketRequest): Observable<TryoutResponse.DefaultResponse>

    /**
     * Unlike the tryout list and search calls, which share DefaultResponse, this returns a
     * SinglePaket.
     */
    fun getSinglePaketSoal(request: TryoutRequest.SinglePaketRequest): Observable<TryoutResponse.SinglePaket>

    /**
     * Guru and siswa calls take the same K13Request and return K13Response, so only the chosen
     * method tells them apart.
     */
    fun getK13GuruBooks(request: BookRequest.K13Request): Observable<BookResponse.K13Response>

    fun getK13SiswaBooks(request: BookRequest.K13Request): Observable<BookResponse.K13Response>

    fun getK06Books(request: BookRequest.K06Request): Observable<BookResponse.K2006Response>

    fun getUmumBooks(request: BookRequest.UmumRequest): Observable<BookResponse.UmumResponse>

    fun getKomikBooks(request: BookRequest.KomikRequest): Observable<BookResponse.KomikResponse>

    /**
     * Shares KomikRequest and the endpoint with getKomikBooks; both give komik grouped by series.
     */
    fun getKomikFilteredBooks(request: BookRequest.KomikRequest): Observable<BookResponse.KomikResponse>

    fun getVideoBooks(request: VideoRequest.DefaultRequest): Observable<VideoResponse.DefaultResponse>

    /**
     * Returns a raw JSONObject rather than a typed response, so callers must read its fields
     * themselves.
     */
    fun isDownloadAllowed(request: BookRequest.AllowanceRequest): Observable<JSONObject>

    fun getAvailableResolution(request: VideoRequest.VideoResolutionRequest): Observable<VideoResponse.VideoResolution>

    /**
     * A single K13 search serves both guru and siswa, and it takes K13Search rather than
     * K13Request.
     */
    fun searchK13Books(request: BookRequest.K13Search): Observable<BookResponse.K13Response>

    fun searchK06Books(request: BookRequest.K06Search): Observable<BookResponse.K2006Response>

    fun searchKomik(request: BookRequest.KomikSearch): Observable<BookResponse.KomikResponse>

    fun searchUmum(request: BookRequest.UmumSearch): Observable<BookResponse.UmumResponse>

    fun searchVideo(request: VideoRequest.SearchRequest): Observable<VideoResponse.DefaultResponse>
}
