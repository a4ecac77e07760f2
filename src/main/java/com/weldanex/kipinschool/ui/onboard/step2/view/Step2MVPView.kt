package com.weldanex.kipinschool.ui.onboard.step2.view

import com.weldanex.kipinschool.ui.base.view.MVPView

/**
 * Callbacks the step-two presenter uses to report the login result.
 */
interface Step2MVPView : MVPView {

    /**
     * The message may be empty.
     */
    fun onFailed(message: String)

    /**
     * Called only after the user has been saved.
     */
    fun onSuccess()
}
