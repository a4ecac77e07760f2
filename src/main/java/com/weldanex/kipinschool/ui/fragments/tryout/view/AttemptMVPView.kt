/*
 * Callbacks the tryout presenter and the screen use to deliver questions and options, move between
 * questions, and finish the attempt.
 */
package com.weldanex.kipinschool.ui.fragments.tryout.view

import com.weldanex.kipinschool.data.db.repo.tryout.JawabanDb
import com.weldanex.kipinschool.data.db.repo.tryout.SoalDb
import com.weldanex.kipinschool.ui.base.view.MVPView

interface AttemptMVPView : MVPView {
    fun onNextQuestion()

    fun onPreviousQuestion()

    fun populateData(soals: MutableList<SoalDb>)

    fun populateOptions(jawabans: MutableList<JawabanDb>)

    fun onFinish()

    fun onGotoQuestion(index: Int)
}
