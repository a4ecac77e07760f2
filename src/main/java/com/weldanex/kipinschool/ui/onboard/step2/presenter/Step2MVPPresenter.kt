package com.weldanex.kipinschool.ui.onboard.step2.presenter

import com.weldanex.kipinschool.ui.base.presenter.MVPPresenter
import com.weldanex.kipinschool.ui.onboard.step2.interactor.Step2MVPInteractor
import com.weldanex.kipinschool.ui.onboard.step2.view.Step2MVPView

interface Step2MVPPresenter<V : Step2MVPView, I : Step2MVPInteractor> : MVPPresenter<V, I> {

    /**
     * Logs in and reports back through the view's progress, success and failure callbacks.
     */
    fun onLogin(email: String, password: String, devId: String)
}
