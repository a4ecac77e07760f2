/*
 * The display calls a presenter may make on its view: progress, toast-style messages and the empty
 * state.
 */
package com.weldanex.kipinschool.ui.base.view

interface MVPView {

    fun showProgress()

    fun hideProgress()

    fun showMessage(message: String?)

    fun showEmptyState()

    fun hideEmptyState()
}
