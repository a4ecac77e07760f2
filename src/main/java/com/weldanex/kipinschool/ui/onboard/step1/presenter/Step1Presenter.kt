/*
 * Drives step-one registration: it shows progress on the view, gets the register Observable from
 * the interactor, and runs it on the I/O scheduler with results delivered on the main thread. It
 * then reports success or failure back to the view. The subscription is added to the
 * CompositeDisposable from BasePresenter, so it is disposed together with the others.
 */
package com.weldanex.kipinschool.ui.onboard.step1.presenter

import com.androidnetworking.error.ANError
import com.weldanex.kipinschool.data.net.AuthResponse
import com.weldanex.kipinschool.ui.base.presenter.BasePresenter
import com.weldanex.kipinschool.ui.onboard.step1.interactor.Step1MVPInteractor
import com.weldanex.kipinschool.ui.onboard.step1.view.Step1MVPView
import com.weldanex.kipinschool.utils.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import javax.inject.Inject

class Step1Presenter<V : Step1MVPView, I : Step1MVPInteractor> @Inject internal
constructor(
        interactor: I,
        schedulerProvider: SchedulerProvider,
        compositeDisposable: CompositeDisposable
) : BasePresenter<V, I>(interactor = interactor,
        schedulerProvider = schedulerProvider,
        compositeDisposable = compositeDisposable), Step1MVPPresenter<V, I> {
    override fun onRegister(email: String, fname: String, passwd1: String, gender: String, devId: String, devName: String) {
        view?.showProgress()
        // With no interactor attached, the method returns here and the progress indicator stays
        // shown.
        val response = interactor?.register(email, fname, passwd1, gender, devId, devName) ?: return

        compositeDisposable.add(response
                .compose(schedulerProvider.ioToMainObservableScheduler())
                .subscribe(Consumer<AuthResponse.RegisterResponse> { response ->
                    view?.run {
                        hideProgress()
                        onSuccess()
                    }
                }, Consumer<Throwable> {
                    // Errors from the networking library go to BasePresenter's handler; any other
                    // throwable's localized message goes to onFailed.
                    if (it is ANError)
                        handleANError(it)
                    else
                        view?.onFailed(it.localizedMessage)
                }))
    }
}
