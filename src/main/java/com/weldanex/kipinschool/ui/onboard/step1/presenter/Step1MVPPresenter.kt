/*
 * Declares the single entry the step-one screen calls to start registration, with view and
 * interactor bounded to their step-one interfaces.
 */
package com.weldanex.kipinschool.ui.onboard.step1.presenter

import com.weldanex.kipinschool.ui.base.presenter.MVPPresenter
import com.weldanex.kipinschool.ui.onboard.step1.interactor.Step1MVPInteractor
import com.weldanex.kipinschool.ui.onboard.step1.view.Step1MVPView

interface Step1MVPPresenter<V : Step1MVPView, I : Step1MVPInteractor> : MVPPresenter<V, I> {

    fun onRegister(email: String, fname: String, passwd1:String, gender:String, devId: String, devName: String)
}
