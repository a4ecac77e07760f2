/*
 * Callbacks the presenter uses to report registration success or failure.
 */
package com.weldanex.kipinschool.ui.onboard.step1.view

import com.weldanex.kipinschool.ui.base.view.MVPView

interface Step1MVPView : MVPView {

    fun onFailed(message: String)

    fun onSuccess()

}
