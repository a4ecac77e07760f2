/*
 * Reads library content from the local Room database and returns each query result wrapped in an
 * Observable. Every book loader calls the same DAO query, loadByKurikulum, with a different
 * AppConstants value converted by CommonUtil.getKurikulumString, while question packages and
 * videos are read in full. None of the methods uses the page argument.
 */
package com.weldanex.kipinschool.ui.fragments.library.interactor

import com.weldanex.kipinschool.data.db.AppDatabase
import com.weldanex.kipinschool.data.db.repo.book.BookDb
import com.weldanex.kipinschool.data.db.repo.tryout.PaketSoalDb
import com.weldanex.kipinschool.data.db.repo.video.VideoDb
import com.weldanex.kipinschool.data.net.ApiHelper
import com.weldanex.kipinschool.data.pref.PreferenceHelper
import com.weldanex.kipinschool.ui.base.interactor.BaseInteractor
import com.weldanex.kipinschool.utils.AppConstants
import com.weldanex.kipinschool.utils.CommonUtil
import io.reactivex.Observable
import javax.inject.Inject

class LibraryInteractor @Inject constructor(
        preferenceHelper: PreferenceHelper,
        apiHelper: ApiHelper,
        dbHelper: AppDatabase
) : BaseInteractor(preferenceHelper, apiHelper, dbHelper), LibraryMVPInteractor {

    /**
     * Observable.just takes an already computed value, so the DAO query runs on the calling thread
     * when this method is called, not when the result is subscribed to.
     */
    override fun loadK13(page: Int): Observable<List<BookDb>> =
            Observable.just(dbHelper.booksDao()
                    .loadByKurikulum(CommonUtil.getKurikulumString(AppConstants.KURIKULUM_2013)))

    override fun loadUmum(page: Int): Observable<List<BookDb>> =
            Observable.just(dbHelper.booksDao()
                    .loadByKurikulum(CommonUtil.getKurikulumString(AppConstants.BUKU_UMUM)))

    override fun loadKomik(page: Int): Observable<List<BookDb>> =
            Observable.just(dbHelper.booksDao()
                    .loadByKurikulum(CommonUtil.getKurikulumString(AppConstants.KOMIK_PENDIDIKAN)))

    override fun loadK2006(page: Int): Observable<List<BookDb>> =
            Observable.just(dbHelper.booksDao()
                    .loadByKurikulum(CommonUtil.getKurikulumString(AppConstants.KURIKULUM_2006)))

    /**
     * Returns every stored question package, with no filtering.
     */
    override fun loadPaketSoal(page: Int): Observable<List<PaketSoalDb>> =
            Observable.just(dbHelper.paketSoalDao().getAll())

    /**
     * Returns every stored video, with no filtering.
     */
    override fun loadVideo(page: Int): Observable<List<VideoDb>> =
        Observable.just(dbHelper.videoDao().loadAll())
}
