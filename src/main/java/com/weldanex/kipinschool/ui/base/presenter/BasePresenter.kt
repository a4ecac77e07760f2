/*
 * Base for presenters. It holds the interactor, the scheduler provider and the disposable
 * container, and keeps the view between onAttach and onDetach. onDetach disposes every
 * subscription and clears both the view and the interactor, so later callbacks that go through
 * them do nothing. handleANError turns a network error into one message for the view.
 */
package com.weldanex.kipinschool.ui.base.presenter

import com.androidnetworking.error.ANError
import com.weldanex.kipinschool.ui.base.interactor.MVPInteractor
import com.weldanex.kipinschool.ui.base.view.MVPView
import com.weldanex.kipinschool.utils.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import org.json.JSONObject

abstract class BasePresenter<V : MVPView, I : MVPInteractor>(
    protected var interactor: I?,
    protected val schedulerProvider: SchedulerProvider,
    protected val compositeDisposable: CompositeDisposable
) : MVPPresenter<V, I> {

    protected var view: V? = null

    override fun onAttach(view: V?) {
        this.view = view
    }

    override fun onDetach() {
        compositeDisposable.dispose()
        view = null
        interactor = null
    }

    /**
     * Shows the server's own message when its error body carries one, else what went wrong.
     */
    fun handleANError(error: ANError) {
        // A code of 0 gets the fixed connection message without reading the body. Any other code
        // uses the body's "message" field when the body parses as JSON and that field is not
        // empty. Otherwise the code is shown; for example, a 500 error with an HTML body gives the
        // fallback text with 500.
        val message = if (error.errorCode == 0) {
            "Tidak dapat terhubung ke server"
        } else {
            runCatching { JSONObject(error.errorBody).optString("message") }.getOrNull()
                ?.takeIf { it.isNotEmpty() } ?: "Terjadi kesalahan (${error.errorCode})"
        }
        view?.showMessage(message)
    }
}
