/*
 * Runs a login for the step-two view. onLogin asks the interactor for the login stream, runs it
 * off the main thread, and turns each outcome into progress, success or failure calls on the view.
 * The subscription is held in the compositeDisposable shared with BasePresenter.
 */
package com.weldanex.kipinschool.ui.onboard.step2.presenter

import com.androidnetworking.error.ANError
import com.weldanex.kipinschool.ui.base.presenter.BasePresenter
import com.weldanex.kipinschool.ui.onboard.step2.interactor.Step2MVPInteractor
import com.weldanex.kipinschool.ui.onboard.step2.view.Step2MVPView
import com.weldanex.kipinschool.utils.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class Step2Presenter<V : Step2MVPView, I : Step2MVPInteractor> @Inject internal
constructor(
        interactor: I,
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable
) : BasePresenter<V, I>(interactor = interactor,
        schedulerProvider = schedulerProvider,
        compositeDisposable = compositeDisposable), Step2MVPPresenter<V, I> {

    override fun onLogin(email: String, password: String, devId: String) {
        view?.showProgress()
        // With no interactor attached, the call stops here before anything is subscribed.
        val response = interactor?.login(email, password, devId) ?: return

        compositeDisposable.add(response
                .compose(schedulerProvider.ioToMainObservableScheduler())
                .subscribe({ user ->
                    view?.hideProgress()
                    // A response can arrive normally yet carry an error flag; its message, or an
                    // empty string, is then shown and nothing is saved.
                    if (user.isError) {
                        view?.onFailed(user.message ?: "")
                    } else {
                        // Saving comes before onSuccess, so the token is already stored when the
                        // view moves on.
                        interactor?.saveUser(user)
                        view?.onSuccess()
                    }
                }, {
                    view?.hideProgress()
                    // Errors from the networking library go to the base presenter's handler; any
                    // other error shows its localized message.
                    if (it is ANError)
                        handleANError(it)
                    else
                        view?.onFailed(it.localizedMessage ?: "")
                }))
    }
}
