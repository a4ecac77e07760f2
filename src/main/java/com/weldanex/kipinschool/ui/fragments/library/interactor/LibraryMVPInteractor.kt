/*
 * Declares the data sources the library presenter reads: four book groups, videos and question
 * packages, each returned as an Observable list that takes a page number.
 */
package com.weldanex.kipinschool.ui.fragments.library.interactor

import com.weldanex.kipinschool.data.db.repo.book.BookDb
import com.weldanex.kipinschool.data.db.repo.tryout.PaketSoalDb
import com.weldanex.kipinschool.data.db.repo.video.VideoDb
import com.weldanex.kipinschool.ui.base.interactor.MVPInteractor
import io.reactivex.Observable

interface LibraryMVPInteractor : MVPInteractor{

    fun loadUmum(page: Int) : Observable<List<BookDb>>

    fun loadKomik(page: Int) : Observable<List<BookDb>>

    fun loadK13(page: Int) : Observable<List<BookDb>>

    fun loadK2006(page: Int) : Observable<List<BookDb>>

    fun loadVideo(page: Int) : Observable<List<VideoDb>>

    fun loadPaketSoal(page: Int) : Observable<List<PaketSoalDb>>
}
