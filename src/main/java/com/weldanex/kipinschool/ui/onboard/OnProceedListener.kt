package com.weldanex.kipinschool.ui.onboard

/**
 * Implemented by the activity hosting the steps: a step that has done its job asks to move on.
 */
interface OnProceedListener {
    /**
     * Called on the host when a step is done; StepForm moves from step 1 to step 2, then on to
     * Home.
     */
    fun onProceed()
}
