/*
 * Contract for reading a tryout's soal rows by tryout id and a soal's jawaban rows by soal id,
 * each as an Observable.
 */
package com.weldanex.kipinschool.ui.fragments.tryout.interactor

import com.weldanex.kipinschool.data.db.repo.tryout.JawabanDb
import com.weldanex.kipinschool.data.db.repo.tryout.SoalDb
import com.weldanex.kipinschool.ui.base.interactor.MVPInteractor
import io.reactivex.Observable

interface AttemptMVPInteractor: MVPInteractor{
    fun loadSoals(tryoutId: Int): Observable<List<SoalDb>>
    fun loadJawaban(soalId: Long): Observable<List<JawabanDb>>
}
