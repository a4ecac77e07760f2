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
        // The DAO query runs on subscribe, on the subscriber's scheduler, and emits that one list
        // then completes; a failing query reaches the subscriber's error handler.
        return Observable.fromCallable { dbHelper.soalDao().findByPaketId(tryoutId.toLong()) }
    }

    override fun loadJawaban(soalId: Long): Observable<List<JawabanDb>> {
        // Queried on subscribe like loadSoals.
        return Observable.fromCallable { dbHelper.jawabanDao().findBySoalId(soalId) }
    }
}
