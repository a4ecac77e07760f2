/*
 * Presenter used by both account fragments. It reads and writes the user through the interactor
 * and drives the view. Every action goes through interactor?., so once onDetach has cleared the
 * interactor the calls do nothing. The update subscription is added to the container that onDetach
 * disposes.
 */
package com.weldanex.kipinschool.ui.fragments.account.presenter

import android.net.Uri
import com.androidnetworking.error.ANError
import com.weldanex.kipinschool.ui.base.presenter.BasePresenter
import com.weldanex.kipinschool.ui.fragments.account.interactor.AccountMVPInteractor
import com.weldanex.kipinschool.ui.fragments.account.view.AccountMVPView
import com.weldanex.kipinschool.utils.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class AccountPresenter<V : AccountMVPView, I : AccountMVPInteractor> @Inject internal constructor(
    interactor: I,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V, I>(interactor = interactor, schedulerProvider = schedulerProvider,
    compositeDisposable = compositeDisposable), AccountMVPPresenter<V, I> {

    override fun loadUser() {
        // Nothing is shown if the interactor has been cleared or no view is attached.
        interactor?.let { view?.loadCurrentUser(it.getUser()) }
    }

    /**
     * The avatar is kept as a file path, which is how the account screen loads it.
     */
    override fun saveAvatar(uri: Uri) {
        // A URI without a path is skipped; only its path is stored, not the full URI string.
        uri.path?.let { interactor?.saveAvatar(it) }
    }

    override fun logout() {
        interactor?.logout()
        // The view is told that logout happened even if the interactor was already cleared.
        view?.onLogout()
    }

    override fun update(fullname: String, tlahir: String, hp: String) {
        view?.showProgress()
        interactor?.let {
            // The request runs through the scheduler provider's IO-to-main transformer, so the
            // callbacks below can touch the view.
            compositeDisposable.add(it.update(fullname, tlahir, hp)
                .compose(schedulerProvider.ioToMainObservableScheduler())
                .subscribe({ response ->
                    view?.hideProgress()
                    // A reply flagged as an error reaches onUpdateFailed with the server's message
                    // and saves nothing locally.
                    if (response.isError) {
                        view?.onUpdateFailed(response.message ?: "")
                    } else {
                        // Server values win, and a field missing from the reply falls back to what
                        // was sent; for example, a null response.hp keeps the entered hp.
                        it.saveProfile(response.fullname ?: fullname, response.tlahir ?: tlahir, response.hp ?: hp)
                        view?.onUpdateSuccess()
                    }
                }, { error ->
                    view?.hideProgress()
                    // Network errors go through handleANError so the server's own message can be
                    // shown; any other error shows its message through onUpdateFailed.
                    if (error is ANError)
                        handleANError(error)
                    else
                        view?.onUpdateFailed(error.localizedMessage ?: "")
                }))
        }
    }
}
