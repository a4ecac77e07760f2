/*
 * Drives the attempt view by asking the interactor for rows and running them through the scheduler
 * provider's io-to-main transformer. A non-empty list goes to the view as a mutable copy; an empty
 * one shows the fixed text "Paket Soal korup". Errors show their localized message. Each
 * subscription is added to the shared CompositeDisposable, so disposing that container cancels any
 * pending delivery.
 */
package com.weldanex.kipinschool.ui.fragments.tryout.presenter

import com.weldanex.kipinschool.ui.base.presenter.BasePresenter
import com.weldanex.kipinschool.ui.fragments.tryout.interactor.AttemptMVPInteractor
import com.weldanex.kipinschool.ui.fragments.tryout.view.AttemptMVPView
import com.weldanex.kipinschool.utils.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

internal class AttemptPresenter<V: AttemptMVPView, I: AttemptMVPInteractor>
    @Inject
    constructor(interactor: I,
            schedulerProvider: SchedulerProvider,
            compositeDisposable: CompositeDisposable):
        BasePresenter<V, I>(interactor = interactor,
            schedulerProvider = schedulerProvider,
            compositeDisposable = compositeDisposable),
        AttemptMVPPresenter<V, I>{
    /**
     * The query runs on the io scheduler and the view callbacks on the main thread.
     */
    override fun loadSoals(tryoutId: Int) {
        // With no interactor set, nothing is loaded and the view gets no callback.
        interactor?.let {
            compositeDisposable.add(
                    it.loadSoals(tryoutId)
                            .compose(schedulerProvider.ioToMainObservableScheduler())
                            .subscribe({
                                it?.let {
                                    // For example, a tryout id with no stored soal yields an empty
                                    // list, so the message is shown instead of populating.
                                    if(it.isNotEmpty()){
                                        view?.populateData(it.toMutableList())
                                    }else{
                                        view?.showMessage("Paket Soal korup")
                                    }
                                }
                            }, {
                                view?.showMessage(it.localizedMessage)
                            })
            )
        }
    }

    /**
     * Same flow as loadSoals, but one soal's jawaban go to populateOptions; an empty option list
     * shows the same message.
     */
    override fun loadJawaban(soalId: Long) {
        interactor?.let {
            compositeDisposable.add(
                    it.loadJawaban(soalId)
                            .compose(schedulerProvider.ioToMainObservableScheduler())
                            .subscribe({
                                it?.let {
                                    if(it.isNotEmpty()){
                                        view?.populateOptions(it.toMutableList())
                                    }else{
                                        view?.showMessage("Paket Soal korup")
                                    }
                                }
                            }, {
                                view?.showMessage(it.localizedMessage)
                            })
            )
        }
    }
}
