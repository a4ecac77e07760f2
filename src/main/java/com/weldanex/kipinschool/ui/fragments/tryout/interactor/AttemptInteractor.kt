package com.weldanex.kipinschool.ui.fragments.tryout.interactor

import com.weldanex.kipinschool.data.db.AppDatabase
import com.weldanex.kipinschool.data.db.repo.tryout.JawabanDb
import com.weldanex.kipinschool.data.db.repo.tryout.SoalDb
import com.weldanex.kipinschool.data.net.ApiHelper
import com.weldanex.kipinschool.data.pref.PreferenceHelper
import com.weldanex.kipinschool.ui.base.interactor.BaseInteractor
import io.reactivex.Observable
import javax.inject.Inject

class AttemptInteractor
@Inject
internal constructor(preferenceHelper: PreferenceHelper,
            apiHelper: ApiHelper,
            dbHelper: AppDatabase):
        BaseInteractor(preferenceHelper = preferenceHelper,
                apiHelper = apiHelper,
                dbHelper = dbHelper), AttemptMVPInteractor{
    // Returns every SoalDb whose paket id equals tryoutId.
    override fun loadSoals(tryoutId: Int): Observable<List<SoalDb>> {
        // Observable.just runs the DAO query immediately on the calling thread when this method is
        // called, not on subscribe, and emits that one list then completes.
        return Observable.just(dbHelper.soalDao().findByPaketId(tryoutId.toLong()))
    }

    override fun loadJawaban(soalId: Long): Observable<List<JawabanDb>> {
        // Queried eagerly like loadSoals; the list is fetched before any subscriber exists, so
        // scheduler operators added later cannot move the query off the caller's thread.
        return Observable.just(dbHelper.jawabanDao().findBySoalId(soalId))
    }
}
