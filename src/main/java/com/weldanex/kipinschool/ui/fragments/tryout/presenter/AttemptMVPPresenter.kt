/*
 * Presenter contract for the attempt view: it starts loading a tryout's soals or one soal's
 * jawaban and returns nothing to the caller.
 */
package com.weldanex.kipinschool.ui.fragments.tryout.presenter

import com.weldanex.kipinschool.ui.base.presenter.MVPPresenter
import com.weldanex.kipinschool.ui.fragments.tryout.interactor.AttemptMVPInteractor
import com.weldanex.kipinschool.ui.fragments.tryout.view.AttemptMVPView

interface AttemptMVPPresenter<V: AttemptMVPView, I: AttemptMVPInteractor>: MVPPresenter<V, I>{
    fun loadSoals(tryoutId: Int)
    fun loadJawaban(soalId: Long)
}
